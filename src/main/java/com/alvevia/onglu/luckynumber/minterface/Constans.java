/*
 * Groups constants in nested interfaces: a test-mode flag, an ads show flag held as the string
 * true, and analytics names for ad events.
 */
package com.alvevia.onglu.luckynumber.minterface;

public interface Constans {

    interface mode{
        boolean testmode = false;
    }

    interface ads {
        String show = "true";
    }

    interface event{
        String ad_request = "ad_request";
        String ad_loaded = "ad_loaded";
        String ad_load_fail= "ad_load_fail";
        String ad_block_request ="ad_block_request";

        String ad_click = "ad_click";
        String ad_imprestion = "ad_imprestion";
    }



}
