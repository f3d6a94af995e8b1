/*
 * A mutable holder for twenty-one String values, each kept in a public field with a matching
 * getter and setter that read and write that same field directly. No method transforms, checks or
 * combines values, so whatever text is stored is exactly what is returned later. Because the
 * fields are public, callers can use either the field or its accessor, and both see the same
 * value.
 */
package com.vallelia.skinfree.luluboxguide;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter or a direct field write fills it.
 */
public class Snaptube_Model {

    /**
     * Every value, including ones whose names suggest numbers or on/off switches, is stored as
     * plain text, so any interpretation such as parsing or comparing is left to the calling code.
     */
    public String
        qureka_image_url,check_qureka_popup,
        set_open_popup_sec,set_close_popup_sec,
        admob_appid,
        admob_bannerid,
        admob_interid,
        admob_nativeid,
        admob_splash_interid,
        check_ad_exit_inter,
        check_ad_first_act_inter,
        check_ad_five_act_inter,
        check_ad_four_act_inter,
        check_ad_second_act_inter,
        check_ad_splash_inter,
        check_ad_third_act_inter,
        check_qureka_btn,
        qureka_url,privacypolicy,check_ad_banner,check_ad_native;

    /**
     * Returns null if nothing has been stored yet; comparing with a constant first, as in
     * "1".equals(getQureka_image_url()), avoids a NullPointerException in that case.
     */
    public String getQureka_image_url() {
        return qureka_image_url;
    }

    /**
     * Stores the argument as given, including null or an empty string, replacing any earlier value
     * without checks or trimming.
     */
    public void setQureka_image_url(String qureka_image_url) {
        this.qureka_image_url = qureka_image_url;
    }

    public String getCheck_qureka_popup() {
        return check_qureka_popup;
    }

    public void setCheck_qureka_popup(String check_qureka_popup) {
        this.check_qureka_popup = check_qureka_popup;
    }

    /**
     * Text only: numeric use needs a parse by the caller, where Integer.parseInt("5") gives 5 but
     * null or "5s" throws.
     */
    public String getSet_open_popup_sec() {
        return set_open_popup_sec;
    }

    public void setSet_open_popup_sec(String set_open_popup_sec) {
        this.set_open_popup_sec = set_open_popup_sec;
    }

    /**
     * Same as the open value: stored and returned as unparsed text, with null until set.
     */
    public String getSet_close_popup_sec() {
        return set_close_popup_sec;
    }

    public void setSet_close_popup_sec(String set_close_popup_sec) {
        this.set_close_popup_sec = set_close_popup_sec;
    }

    public String getAdmob_appid() {
        return admob_appid;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public String getAdmob_bannerid() {
        return admob_bannerid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public String getAdmob_interid() {
        return admob_interid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public String getAdmob_nativeid() {
        return admob_nativeid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public String getAdmob_splash_interid() {
        return admob_splash_interid;
    }

    public void setAdmob_splash_interid(String admob_splash_interid) {
        this.admob_splash_interid = admob_splash_interid;
    }

    /**
     * This and the other per-screen getters below are independent fields, so setting one never
     * changes another.
     */
    public String getCheck_ad_exit_inter() {
        return check_ad_exit_inter;
    }

    public void setCheck_ad_exit_inter(String check_ad_exit_inter) {
        this.check_ad_exit_inter = check_ad_exit_inter;
    }

    public String getCheck_ad_first_act_inter() {
        return check_ad_first_act_inter;
    }

    public void setCheck_ad_first_act_inter(String check_ad_first_act_inter) {
        this.check_ad_first_act_inter = check_ad_first_act_inter;
    }

    public String getCheck_ad_five_act_inter() {
        return check_ad_five_act_inter;
    }

    public void setCheck_ad_five_act_inter(String check_ad_five_act_inter) {
        this.check_ad_five_act_inter = check_ad_five_act_inter;
    }

    public String getCheck_ad_four_act_inter() {
        return check_ad_four_act_inter;
    }

    public void setCheck_ad_four_act_inter(String check_ad_four_act_inter) {
        this.check_ad_four_act_inter = check_ad_four_act_inter;
    }

    public String getCheck_ad_second_act_inter() {
        return check_ad_second_act_inter;
    }

    public void setCheck_ad_second_act_inter(String check_ad_second_act_inter) {
        this.check_ad_second_act_inter = check_ad_second_act_inter;
    }

    public String getCheck_ad_splash_inter() {
        return check_ad_splash_inter;
    }

    public void setCheck_ad_splash_inter(String check_ad_splash_inter) {
        this.check_ad_splash_inter = check_ad_splash_inter;
    }

    public String getCheck_ad_third_act_inter() {
        return check_ad_third_act_inter;
    }

    public void setCheck_ad_third_act_inter(String check_ad_third_act_inter) {
        this.check_ad_third_act_inter = check_ad_third_act_inter;
    }

    public String getCheck_qureka_btn() {
        return check_qureka_btn;
    }

    public void setCheck_qureka_btn(String check_qureka_btn) {
        this.check_qureka_btn = check_qureka_btn;
    }

    public String getQureka_url() {
        return qureka_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    /**
     * Returned unchanged, so any format or validity check on the stored text is up to the caller.
     */
    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public String getCheck_ad_banner() {
        return check_ad_banner;
    }

    /**
     * Stores the raw string; the getter hands back this exact reference, with no default
     * substituted for null.
     */
    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public String getCheck_ad_native() {
        return check_ad_native;
    }

    /**
     * Last accessor pair; like the rest, it writes the public field directly, so later reads
     * through getCheck_ad_native or the field see this value.
     */
    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }
}
