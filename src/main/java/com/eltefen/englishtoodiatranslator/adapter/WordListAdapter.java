/*
 * Shows words with their meanings, narrowed by a case-insensitive substring search, and gives each
 * row copy, share and speak actions. As in the tense list, allItems holds every word and
 * filteredList holds what is shown, and the Filter swaps filteredList and then calls
 * notifyDataSetChanged. Copy and share build the same two-line text: the url_shortner string
 * first, then "word => meaning". Copy puts it on the clipboard and share sends it to a chooser.
 * Speech uses a single TextToSpeech engine, created on the first getView call and set to US
 * English in onInit.
 */
package com.eltefen.englishtoodiatranslator.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.model.Word;
import com.eltefen.englishtoodiatranslator.utils.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordListAdapter extends BaseAdapter implements Filterable, TextToSpeech.OnInitListener {
    Context context;
    private List filteredList;
    public List allItems;
    /**
     * Static, so all instances share it, and each constructor resets it to the inflater of its own
     * context.
     */
    private static LayoutInflater inflater = null;
    private TextToSpeech tts;
    /**
     * These are fields, not locals, so each getView overwrites them with the icons of the row it
     * is binding. When the engine finishes starting, onInit enables the speak icon of whichever
     * row was bound last.
     */
    ImageView copyIcon, shareIcon, speakIcon;

    public WordListAdapter(List arrWords, Context c) {
        this.allItems = arrWords;
        this.context = c;
        filteredList = arrWords;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return filteredList.size();
    }

    public Word getItem(int position) {
        return (Word) filteredList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This cast needs allItems to be an ArrayList whenever the empty-text branch
                // returns it.
                filteredList = (ArrayList<Word>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults oReturn = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    oReturn.count = allItems.size();
                    oReturn.values = allItems;
                } else {
                    List<Word> lstSuggestion = new ArrayList<Word>();
                    // Both sides are lower-cased and compared with contains, so "ear" finds both
                    // "learn" and "early". item.word must not be null.
                    String strValue = constraint.toString().toLowerCase();

                    for (Word item : (List<Word>) allItems) {
                        if (item.word.toString().toLowerCase().contains(strValue)) {

                            lstSuggestion.add(item);
                        }
                    }
                    oReturn.count = lstSuggestion.size();
                    oReturn.values = lstSuggestion;
                }
                return oReturn;
            }
        };
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = inflater.inflate(LayoutRes.item_word_list, null);
        final TextView title = vi.findViewById(ViewIds.title_txt);
        TextView description = vi.findViewById(ViewIds.meaning);


        copyIcon = vi.findViewById(ViewIds.img_copy);
        shareIcon = vi.findViewById(ViewIds.img_share);
        speakIcon = vi.findViewById(ViewIds.img_speak);

        // One speech engine serves every row.
        if (tts == null) tts = new TextToSpeech(context, this);

        title.setText(((Word) filteredList.get(position)).getTitle());
        description.setText(((Word) filteredList.get(position)).getDescription());


        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder shareText_Detail = new StringBuilder();
                String url = context.getString(StringRes.url_shortner);
                Uri uriUrl = Uri.parse(url);
                shareText_Detail.append(uriUrl);
                shareText_Detail.append("\n");
                // For the word "cat" with the meaning "a small animal", the clipboard receives the
                // url string, a newline, then "cat => a small animal".
                shareText_Detail.append(((Word) filteredList.get(position)).word + " => " + ((Word) filteredList.get(position)).meaning);
                ClipboardUtils.copyText(context, shareText_Detail.toString());
            }
        });

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = context.getString(StringRes.url_shortner);
                Uri uriUrl = Uri.parse(url);
                StringBuilder text = new StringBuilder();
                text.append(uriUrl);
                text.append("\n");
                text.append("" + ((Word) filteredList.get(position)).word + " => " + ((Word) filteredList.get(position)).meaning);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // setFlags replaces all flags with MULTIPLE_TASK and NEW_TASK. The addFlags call
                // below adds NEW_TASK, which is already set, so the result does not change.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                // The subject extra is the Uri object itself, while the body extra is a String.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, uriUrl);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
                context.startActivity(Intent.createChooser(sendIntent, "Share To.."));
            }
        });

        speakIcon.setOnClickListener(new View.OnClickListener() {
            private void speak() {
                // QUEUE_FLUSH drops any speech still playing, so tapping another row's speak icon
                // cuts off the word before it. Calls made before the engine has finished starting
                // are not spoken.
                tts.speak(((Word) filteredList.get(position)).word, TextToSpeech.QUEUE_FLUSH, null);
            }

            @Override
            public void onClick(View v) {
                speak();
            }
        });


        return vi;
    }

    @Override
    public void onInit(int status) {
        // Runs when the engine created in getView is ready. A missing or unsupported US English
        // voice is only logged, and the speak icon is enabled only when setting the language
        // succeeded.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speakIcon.setEnabled(true);

            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

}
