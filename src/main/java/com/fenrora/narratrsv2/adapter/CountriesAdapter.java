/*
 * Spinner adapter for CountryFlag entries. The open drop-down shows a flag and full name on each
 * row, while the closed spinner shows only the selected entry's flag. Both methods reuse
 * convertView when one is given and otherwise inflate their own layout.
 */
package com.fenrora.narratrsv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.CountryFlag;

import java.util.List;

/**
 * Adapter to display list of countries with their flags
 */
public class CountriesAdapter extends ArrayAdapter<CountryFlag> {

    /**
     * The same list handed to the ArrayAdapter superclass, so positions here match the
     * superclass's item positions.
     */
    private final List<CountryFlag> languages;
    private Context context;

    public CountriesAdapter(Context context, List<CountryFlag> countries) {
        super(context, R.layout.row_country_flag, countries);
        this.languages = countries;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root layout_ attributes of row_country_flag are
            // not applied to the row.
            convertView = inflater.inflate(R.layout.row_country_flag, null);
        }

        ImageView imageFlag = (ImageView) convertView.findViewById(R.id.row_country_flag_img);
        TextView textName = (TextView) convertView.findViewById(R.id.row_country_flag_text);

        // imgCountryFlag is used as a drawable resource id and fullName as the label; both are
        // read directly from the entry at this position.
        imageFlag.setImageResource(languages.get(position).imgCountryFlag);
        textName.setText(String.valueOf(languages.get(position).fullName));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The closed spinner uses a separate layout that holds only a flag image.
            convertView = inflater.inflate(R.layout.row_country_flag_selected, null);
        }

        ImageView imageFlag = (ImageView) convertView.findViewById(R.id.row_country_flag_selected_img);
        imageFlag.setImageResource(languages.get(position).imgCountryFlag);

        return convertView;
    }
}
