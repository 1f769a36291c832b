/*
 * Supplies chat bubbles to a list view. Each ChatMessage is stored in the ArrayAdapter's own
 * storage and also in a private list, and the count and item lookups read the private list.
 * getView picks one of four row layouts by whether the message is a translation and whether it is
 * left-aligned. It then fills a language label from the names given to setLanguages, which all
 * rows read at draw time, and fills in the message text.
 */
package com.eltefen.englishtoodiatranslator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.model.ChatMessage;

import java.util.ArrayList;

public class ChatMessageAdapter extends ArrayAdapter {
    String translatedLanguage = "";
    String fromLanguage = "";
    /**
     * addItem and clear keep this list in step with the superclass storage; getCount and getItem
     * read only this list.
     */
    private ArrayList items;

    public ChatMessageAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.items = new ArrayList();
    }

    public void addItem(ChatMessage item) {
        super.add(item);
        items.add(item);
    }

    /**
     * Sends the plain ArrayAdapter.add through addItem so that both stores grow together; an
     * argument that is not a ChatMessage throws ClassCastException.
     */
    public void add(Object listItem) {
        addItem((ChatMessage) listItem);
    }

    public void setLanguages(String fromString, String translatedString) {
        fromLanguage = fromString;
        translatedLanguage = translatedString;
    }

    public ChatMessage getItem(int index) {
        return (ChatMessage) items.get(index);
    }

    public void clear() {
        super.clear();
        items.clear();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * A fresh row is inflated on every call because the layout can differ from one position to the
     * next. convertView comes back unchanged only when the item is null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ChatMessage node = getItem(position);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (node != null) {
            if (node.isTranslation()) {
                if (node.isLeft()) {
                    row = inflater.inflate(LayoutRes.trans_chat_translate_left, parent, false);
                } else {
                    row = inflater.inflate(LayoutRes.trans_chat_translate_right, parent, false);
                }
                TextView textV = row.findViewById(ViewIds.tv_lan_name);
                Log.e("lang", " ::: language_tra :::" + translatedLanguage);
                textV.setText(translatedLanguage + "");
            } else {

                if (node.isLeft()) {
                    row = inflater.inflate(LayoutRes.trans_chat_left, parent, false);

                } else {
                    row = inflater.inflate(LayoutRes.trans_chat_right, parent, false);
                }
                TextView textV = row.findViewById(ViewIds.tv_lan_name);
                textV.setText(fromLanguage + "");
                Log.e("lang", " ::: language_from :::" + fromLanguage);

            }
            TextView messageText = row.findViewById(ViewIds.message);
            messageText.setText(node.getMessage());
        }
        return row;
    }
}
