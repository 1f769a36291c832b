/*
 * Lists tenses by name and opens a detail screen for the one tapped. allItems is the source list
 * and filteredList is what the view shows. Both start as the same list, and the Filter swaps
 * filteredList for either allItems or a new list of tenses whose names begin with the typed text,
 * ignoring case. A tap passes that tense's name as the tensesname extra to GrammerDetailActivity
 * and then calls ActivityHelper.onActivityOpened.
 */
package com.eltefen.englishtoodiatranslator.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.model.Tense;
import com.eltefen.englishtoodiatranslator.ui.GrammerDetailActivity;
import com.eltefen.englishtoodiatranslator.utils.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class TenseAdapter extends BaseAdapter implements Filterable {
    Context context;
    private List filteredList;
    public List allItems;
    /**
     * Static, so every TenseAdapter instance shares it, and each constructor overwrites it with
     * the inflater of the newest context.
     */
    private static LayoutInflater inflater = null;

    public TenseAdapter(List arrWords, Context c) {
        this.allItems = arrWords;
        this.filteredList = arrWords;
        this.context = c;

        inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return filteredList.size();
    }

    public Object getItem(int position) {
        return filteredList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Cast to ArrayList. The filtered branch builds an ArrayList, but the empty-text
                // branch returns allItems, so allItems must also be an ArrayList or this cast
                // throws.
                filteredList = (ArrayList) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                if (constraint == null || constraint.length() == 0) {
                    results.count = allItems.size();
                    results.values = allItems;
                } else {
                    List<Tense> list = new ArrayList<>();

                    // Both sides are upper-cased so case is ignored. Typing "pre" matches "Present
                    // Perfect" because "PRESENT PERFECT" starts with "PRE", but a name that holds
                    // the text only in the middle does not match.
                    String filterString = constraint.toString().toUpperCase();

                    for (Tense tense : (List<Tense>) allItems) {
                        if (tense.name.toUpperCase().startsWith(filterString))
                            list.add(tense);
                    }
                    results.count = list.size();
                    results.values = list;
                }

                return results;
            }
        };
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row for each position and ignores convertView.
        View vi = inflater.inflate(LayoutRes.item_tense_list, null);
        final TextView title = vi.findViewById(ViewIds.title_txt);

        final CardView tenseCard = vi.findViewById(ViewIds.tensecard);

        title.setText(((Tense) filteredList.get(position)).name);
        tenseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads filteredList when the click happens. The context must be an Activity,
                // because the next line casts it to one.
                context.startActivity(new Intent(context, GrammerDetailActivity.class).putExtra("tensesname", "" + ((Tense) filteredList.get(position)).name));
                new ActivityHelper((Activity) context).onActivityOpened();


            }
        });


        return vi;
    }
}
