/*
 * Spinner adapter for country name strings. Drop-down rows show each name. The closed spinner view
 * also gets the selected name but hides it, so the chosen value is held without being displayed.
 * Both methods reuse convertView when given and otherwise inflate their layouts.
 */
package com.fenrora.narratrsv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;

import java.util.List;

/**
 * Adapter to display list of countries for a campaign
 */
public class CountriesCampaignAdapter extends ArrayAdapter<String> {

    /**
     * The same list passed to the superclass, so positions match the superclass's items.
     */
    private final List<String> countries;
    private Context context;

    public CountriesCampaignAdapter(Context context, List<String> countries) {
        super(context, R.layout.row_country, countries);
        this.countries = countries;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_country, null);
        }

        TextView textName = (TextView) convertView.findViewById(R.id.row_country_text);
        // String.valueOf shows a null entry as the text "null" rather than throwing.
        textName.setText(String.valueOf(countries.get(position)));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_country_selected, null);
        }

        TextView textSelectedCountry = (TextView) convertView.findViewById(R.id.row_country_selected_text);
        textSelectedCountry.setText(String.valueOf(countries.get(position)));
        // INVISIBLE keeps the text's space in the layout, so the spinner keeps its size while
        // showing no name.
        textSelectedCountry.setVisibility(View.INVISIBLE);

        return convertView;
    }
}
