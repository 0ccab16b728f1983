/*
 * Loads a country table from the asset countries.xml once, in the constructor, and serves it as
 * index-aligned lists and lookup maps. setupCountriesArray walks the XML with a pull parser,
 * building one map of country, countryCode, iso2 and iso3 per item element. prepareHashMapData
 * then spreads those maps into four lists and six name-to-code and code-to-name maps. Getters
 * return the internal collections themselves, so a caller's changes are seen by all others. If the
 * asset cannot be read or parsed, the collections stay empty.
 */
package com.fenrora.narratrsv2.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Countries utils
 **/
public class CountryUtils
{
    public static final String TAG = "CountryUtils";

    private final Context context;

    /**
     * One map per item element, keyed by the tag-name constants; every list and lookup map is
     * derived from it.
     */
    private List<HashMap<String, String>> countryListArray;
    /**
     * Position i in each of the four lists holds a field of the i-th item, or null where that item
     * lacked it.
     */
    private List<String> countriesName;
    private List<String> countriesCode;
    private List<String> countriesIso2;
    private List<String> countriesIso3;

    /**
     * When two items share a key the later item wins here, while the lists keep both.
     */
    private HashMap<String, String> countriesNameByCode;
    private HashMap<String, String> countriesNameByISO2;
    private HashMap<String, String> countriesNameByISO3;
    private HashMap<String, String> countriesISO3byName;
    private HashMap<String, String> countriesISO2byName;
    private HashMap<String, String> countriesCodebyName;

    // XML node keys
    private static final String tagCountryArray = "string-array"; // parent node
    /**
     * Each constant is both an element name matched in the XML and a key in the per-item maps.
     */
    private static final String tagCountryItem = "item";
    private static final String tagCountryName = "country";
    private static final String tagCountryCode = "countryCode";
    private static final String tagCountryIso2 = "iso2";
    private static final String tagCountryIso3 = "iso3";

    /**
     * Parsing runs synchronously on whichever thread constructs the object.
     */
    public CountryUtils(Context mContext)
    {
        this.context = mContext;

        this.countryListArray = new ArrayList<>();
        this.countriesName = new ArrayList<>();
        this.countriesCode = new ArrayList<>();
        this.countriesIso2 = new ArrayList<>();
        this.countriesIso3 = new ArrayList<>();

        this.countriesNameByCode = new HashMap<>();
        this.countriesNameByISO2 = new HashMap<>();
        this.countriesNameByISO3 = new HashMap<>();
        this.countriesISO2byName = new HashMap<>();
        this.countriesISO3byName = new HashMap<>();
        this.countriesCodebyName = new HashMap<>();

        // setup country list
        setupCountriesArray();
    }

    private void setupCountriesArray()
    {
        Log.d(TAG, "setupCountriesArray()");

        InputStream raw = null;
        try {
            // Replaced by a fresh map at each item start tag so items never share an instance.
            HashMap<String, String> map = new HashMap<>();

            raw = context.getAssets().open("countries.xml");

            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            XmlPullParser parser = parserFactory.newPullParser();
            // Set after the factory's namespace setting, this leaves namespace processing off.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser detect the encoding from the document itself.
            parser.setInput(raw, null);
            int eventType = parser.getEventType();
            // Holds the last TEXT event, whitespace between tags included, until an end tag stores
            // it; a field element with no text stores whatever text came before.
            String text = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {

                // getName is null for TEXT events, so tagname is only dereferenced in the tag
                // cases.
                String tagname = parser.getName();
                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        Log.d(TAG, "setupCountriesArray() :: START TAG // tag equals = " + tagname);
                        if (tagname.equals(tagCountryItem)) {
                            // new country
                            map = new HashMap<String, String>();
                        }
                        break;

                    case XmlPullParser.TEXT:
                        text = parser.getText();
                        Log.d(TAG, "setupCountriesArray() :: TEXT // value = " + text);
                        break;

                    case XmlPullParser.END_TAG:

                        Log.d(TAG, "setupCountriesArray() :: END TAG // tag equals = " + tagname);

                        // Names match case-insensitively; a field repeated within one item keeps
                        // its last value.
                        if (tagname.equalsIgnoreCase(tagCountryName)) {
                            map.put(tagCountryName, text);
                        } else if (tagname.equalsIgnoreCase(tagCountryCode)) {
                            map.put(tagCountryCode, text);
                        } else if (tagname.equalsIgnoreCase(tagCountryIso2)) {
                            map.put(tagCountryIso2, text);
                        } else if (tagname.equalsIgnoreCase(tagCountryIso3)) {
                            map.put(tagCountryIso3, text);
                        } else if (tagname.equalsIgnoreCase(tagCountryItem)) {
                            // add country to list
                            if (map != null) this.countryListArray.add(map);
                        } else {
                            tagname.equalsIgnoreCase(tagCountryArray);
                        }
                        break;
                }
                // jump to next tag
                eventType = parser.next();
            }

            // complete ! all array has been parsed
            // prepare all hashmap
            prepareHashMapData();

        } catch (IOException e) {
            // A missing asset or malformed XML skips prepareHashMapData, leaving every list and
            // map empty.
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            if (raw != null) {
                try {
                    raw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void prepareHashMapData()
    {
        Log.d(TAG, "prepareHashMapData()");

        // Clearing first lets a repeat call rebuild without duplicating list entries.
        this.countriesName.clear();
        this.countriesCode.clear();
        this.countriesIso2.clear();
        this.countriesIso3.clear();
        this.countriesNameByCode.clear();
        this.countriesNameByISO2.clear();
        this.countriesNameByISO3.clear();
        this.countriesISO2byName.clear();
        this.countriesISO3byName.clear();
        this.countriesCodebyName.clear();

        try {
            if (countryListArray.size() > 0) {
                for (int i = 0; i < countryListArray.size(); i++) {
                    // Example: an item with country France, iso2 FR and iso3 FRA sits at index i
                    // of the name, ISO2 and ISO3 lists, while countriesNameByISO2 gets FR to
                    // France and countriesISO2byName gets France to FR.
                    this.countriesName.add(countryListArray.get(i).get(tagCountryName));
                    this.countriesCode.add(countryListArray.get(i).get(tagCountryCode));
                    this.countriesIso2.add(countryListArray.get(i).get(tagCountryIso2));
                    this.countriesIso3.add(countryListArray.get(i).get(tagCountryIso3));

                    this.countriesNameByCode.put(countryListArray.get(i).get(tagCountryCode), countryListArray.get(i).get(tagCountryName));
                    this.countriesNameByISO2.put(countryListArray.get(i).get(tagCountryIso2), countryListArray.get(i).get(tagCountryName));
                    this.countriesNameByISO3.put(countryListArray.get(i).get(tagCountryIso3), countryListArray.get(i).get(tagCountryName));

                    this.countriesCodebyName.put(countryListArray.get(i).get(tagCountryName), countryListArray.get(i).get(tagCountryCode));
                    this.countriesISO2byName.put(countryListArray.get(i).get(tagCountryName), countryListArray.get(i).get(tagCountryIso2));
                    this.countriesISO3byName.put(countryListArray.get(i).get(tagCountryName), countryListArray.get(i).get(tagCountryIso3));
                }

            }

        } catch (Exception ex) {
            // An exception stops the loop and is only logged; entries added before it remain.
            Log.d(TAG, "prepareHashMapData() :: error = " + ex.getLocalizedMessage());
        }
    }

    public List<String> getCountriesName()
    {
        return this.countriesName;
    }

    public List<String> getCountriesCode()
    {
        return this.countriesCode;
    }

    public List<String> getCountriesISO2()
    {
        return this.countriesIso2;
    }

    public List<String> getCountriesISO3()
    {
        return this.countriesIso3;
    }

    /**
     * Keys are ISO2 codes and values country names; the ISO3 and code getters below work the same
     * way.
     */
    public HashMap<String, String> getCountriesByISO2()
    {
        return this.countriesNameByISO2;
    }

    public HashMap<String, String> getCountriesByISO3()
    {
        return this.countriesNameByISO3;
    }

    public HashMap<String, String> getCountriesByCode()
    {
        return this.countriesNameByCode;
    }

    /**
     * Keys are country names; getISO3CountriesName and getCodeCountriesName likewise map names to
     * ISO3 codes and to codes.
     */
    public HashMap<String, String> getISO2byCountriesName()
    {
        return this.countriesISO2byName;
    }

    public HashMap<String, String> getISO3CountriesName()
    {
        return this.countriesISO3byName;
    }

    public HashMap<String, String> getCodeCountriesName()
    {
        return this.countriesCodebyName;
    }

}
