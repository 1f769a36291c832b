/*
 * Binds word and meaning pairs into RecyclerView rows, and a tap on a row copies "word => meaning"
 * to the clipboard. onCreateViewHolder creates each holder once, and onBindViewHolder refills it
 * through bindItem, which also attaches the click listener. The copy text is read back from the
 * row's own text views when tapped, so it matches what the row shows.
 */
package com.eltefen.englishtoodiatranslator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.model.WordItem;
import com.eltefen.englishtoodiatranslator.utils.ClipboardUtils;

import java.util.List;

public class WordRecyclerAdapter extends RecyclerView.Adapter {
    private List items;
    /**
     * Used only as the context for clipboard copies.
     */
    Activity activity;

    public WordRecyclerAdapter(List items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }


    public WordItem getItem(int position) {
        return (WordItem) items.get(position);
    }

    public void bindItem(WordViewHolder holder, int position) {
        WordItem wordItem = (WordItem) items.get(position);

        holder.wordText.setText(wordItem.getWord());
        holder.meaningText.setText(wordItem.getMeaning());

        // Each bind of a recycled holder replaces its old listener. The listener reads the
        // holder's current text rather than a position, so it stays correct after recycling.
        holder.rootLayout.setOnClickListener((View v) -> {
            handleCopyClick(holder, v);
        });
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_word, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WordViewHolder instances.
        bindItem((WordViewHolder) holder, position);
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        TextView wordText, meaningText;
        RelativeLayout rootLayout;
        ImageView recognizeIcon;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(ViewIds.word_text);
            meaningText = itemView.findViewById(ViewIds.meaning_text);
            rootLayout = itemView.findViewById(ViewIds.rl1);
            recognizeIcon = itemView.findViewById(ViewIds.ivRecognize);
        }
    }

    private void handleCopyClick(WordViewHolder holder, View v) {
        ClipboardUtils.copyText(activity, holder.wordText.getText() + " => " + holder.meaningText.getText());
    }
}
