package com.alvevia.onglu.luckynumber.model;

/**
 * An app language: the name shown in the settings list, with the language and country codes
 * LocateHelper builds the Locale from.
 */
public class Locate {
    private String name;
    private String language;
    private String country;

    /**
     * Stores the three strings as given; none is checked, so null or empty codes pass through.
     */
    public Locate(String name, String language, String country) {
        this.name = name;
        this.language = language;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

}
