/*
 * Reads the consent configuration files from TCConfigurationFileFactory and turns them into lists
 * of purposes, features, vendors and Google vendors. The constructor first parses the "privacy"
 * file into a PrivacyJson and overlays its per-language texts, categories and vendors. It then
 * parses the IAB files only if TCConsent enables IAB. For the "vendor-list", it reads the policy
 * version and then the translatable sections, from "purposes-<lang>" when a non-English language
 * is set. It then reads vendors, which the privacy vendor list filters, applies publisher
 * restrictions to those vendors and stores them through TCCMPStorage, and finally drops purposes
 * and features that no kept vendor uses. The Google "google-atp-list" is read afterwards, only
 * when the AC string is enabled; both vendor filters depend on mPrivacyJson being parsed first.
 */
package com.tagcommander.lib.consent;

import android.content.Context;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.tagcommander.lib.consent.models.json.iab.GoogleVendor;
import com.tagcommander.lib.consent.models.json.iab.IABDataCategory;
import com.tagcommander.lib.consent.models.json.iab.IABFeature;
import com.tagcommander.lib.consent.models.json.iab.IABPurpose;
import com.tagcommander.lib.consent.models.json.iab.IABSpecialFeature;
import com.tagcommander.lib.consent.models.json.iab.IABSpecialPurpose;
import com.tagcommander.lib.consent.models.json.iab.IABVendor;
import com.tagcommander.lib.consent.models.json.privacy.PrivacyJson;
import com.tagcommander.lib.consent.models.json.privacy.TCCustomCategory;
import com.tagcommander.lib.consent.models.json.privacy.TCCustomVendor;
import com.tagcommander.lib.consent.models.json.privacy.Texts;
import com.tagcommander.lib.core.TCConfigurationFile;
import com.tagcommander.lib.core.TCConfigurationFileFactory;
import com.tagcommander.lib.core.TCLogger;
import com.tagcommander.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All list fields are filled during construction; parseIABTranslatableItems and
 * parsePrivacyTranslatedItems are public and, when called again, re-read the files and replace the
 * parsed lists or privacy texts in place.
 */
@Instrumented
public class TCPrivacyJsonParser {
        /**
         * Each reader in this class except the per-language overlay checks it for null and then
         * treats the privacy configuration as absent, which disables vendor filtering.
         */
        private PrivacyJson mPrivacyJson;
        /**
         * Defaults to 2 and is overwritten by parseIABJson; it keeps the default when IAB is
         * disabled or "tcfPolicyVersion" cannot be read.
         */
        public int tcfPolicyVersion = 2;
        /**
         * The whole vendor-list; vendors and dataCategories are always read from it, and purposes
         * and features are read from it only when no translation object is set.
         */
        JSONObject iabJsonObject;
        /**
         * Non-null only after a non-English consentLanguage was loaded; a null language leaves the
         * previous value untouched.
         */
        JSONObject iabJsonTranslationObject;
        /**
         * Needed only to persist publisher restrictions through TCCMPStorage.
         */
        final Context appContext;
        List<IABPurpose> purposesIAB;
        List<IABSpecialPurpose> specialPurposesIAB;
        List<IABFeature> featuresIAB;
        List<IABSpecialFeature> specialFeaturesIAB;
        /**
         * Built from the same "purposes" section as purposesIAB but kept as its own list, and
         * filterCategoriesByVendors does not prune it.
         */
        List<IABPurpose> legInterestsIAB;
        List<IABDataCategory> dataCategoriesIAB;
        List<IABVendor> iabVendors;
        /**
         * Stays null unless parseGoogleProvides runs, so getGoogleVendors returns null when IAB or
         * the AC string is disabled.
         */
        private List <GoogleVendor> googleVendors;


    public TCPrivacyJsonParser(Context context){
        appContext = context;
        TCConsent consentManager = TCConsent.getInstance();

        // Starting with empty lists means the getters return empty lists rather than null when IAB
        // is disabled or parsing fails early.
        purposesIAB = new ArrayList<>();
        specialPurposesIAB = new ArrayList<>();
        featuresIAB        = new ArrayList<>();
        specialFeaturesIAB = new ArrayList<>();
        legInterestsIAB    = new ArrayList<>();
        dataCategoriesIAB  = new ArrayList<>();
        iabVendors         = new ArrayList<>();

        // Must run before the IAB parsing, because vendor, Google vendor and category filtering
        // all read mPrivacyJson.
        parsePrivacyJson();
        if(consentManager.enableIAB) {
            parseIABFiles();
        }
    }

    //region VENDORS ID RESTRICTIONS
        static void addVendorRestriction(HashMap<String , String> result, String purposeIdString, int vendorId, char restrictionType){
            // Keeps one string per purpose id in which the character at index vendorId-1 is that
            // vendor's restriction digit and unset positions are padded with '1'. Example: an
            // empty entry with vendorId 3 and type '0' becomes "110"; adding vendorId 1 with '2'
            // then gives "210". vendorId must be at least 1, because 0 would make setCharAt throw.
            StringBuilder asciiString;
            if(result.get(purposeIdString) != null){
                asciiString = new StringBuilder(result.get(purposeIdString));
            }else{
                asciiString = new StringBuilder();
            }

            // A negative or zero diff means the string already covers this vendor, so only the
            // character is replaced.
            int diff = vendorId - asciiString.length();

            if (diff > 0) {
                for (int i = 0; i < diff; i++) {
                    asciiString.append("1");
                }
            }

            asciiString.setCharAt(vendorId - 1, restrictionType);
            result.put(purposeIdString, asciiString.toString());
        }
    //endregion

    private void parseGoogleProvides() {

        TCConfigurationFileFactory factory = TCConfigurationFileFactory.getInstance();
        TCConfigurationFile providesFile = factory.getConfigurationFile("google-atp-list");
        List<GoogleVendor> vendorsGoogleList = new ArrayList<>();
        // A null or empty id list from the privacy information means that every provider is kept.
        List <String> google_vendors = null;
        if(mPrivacyJson != null){
            google_vendors =  mPrivacyJson.getInformation().getGoogle_vendors();
        }

        try {
            // The file holds a "providers" object whose values are GoogleVendor JSON objects; the
            // keys themselves are ignored.
            JSONObject jsonObject = new JSONObject(providesFile.getFullJson());
            Gson gson = new Gson();
            JSONObject providers = jsonObject.getJSONObject("providers");
            Iterator<String> it = providers.keys();

            if(google_vendors != null && !google_vendors.isEmpty()) {
                while (it.hasNext()) {
                    String key = it.next();
                    GoogleVendor googleVendor = GsonInstrumentation.fromJson(gson, providers.getString(key), GoogleVendor.class);
                    // Matching is done on the id turned into a string; for example, id 89 is kept
                    // only if the privacy list contains "89".
                    if((google_vendors.contains(googleVendor.getId()+""))){
                        vendorsGoogleList.add(googleVendor);
                    }
                }
            }else {
                while (it.hasNext()) {
                    String key = it.next();
                    vendorsGoogleList.add(GsonInstrumentation.fromJson(gson, providers.getString(key), GoogleVendor.class));
                }
            }
            // Sorts by GoogleVendor's natural ordering.
            Collections.sort(vendorsGoogleList);

        } catch (JSONException e) {
            // A failure partway through leaves the vendors added so far, unsorted, and they are
            // still assigned below.
            e.printStackTrace();
        }
        googleVendors = vendorsGoogleList;
    }

    /**
     * The "dataCategories" section is optional and is read only from the vendor-list, never from a
     * translation; when it is absent the result is an empty list.
     */
    private List<IABDataCategory> parseIABDataCategories() throws JSONException {
        JSONObject dataCategories = null;
        List<IABDataCategory> iabDataCategories = new ArrayList<>();

        if(iabJsonObject.has("dataCategories")) {
            dataCategories = iabJsonObject.getJSONObject("dataCategories");
        }
        if(dataCategories != null) {
            Iterator it = dataCategories.keys();
            while (it.hasNext()) {
                String key = (String)it.next();
                JSONObject dataCategoryObject = dataCategories.getJSONObject(key);
                iabDataCategories.add(parseIABDataCategory(dataCategoryObject));
            }
            Collections.sort(iabDataCategories);
        }

        return iabDataCategories;
    }

    /**
     * Runs only when the privacy file lists vendors. It gathers every purpose, special purpose,
     * feature and special feature id used by the kept vendors and removes the unused entries from
     * those four lists in place. A purpose survives if any vendor has it as a computed or a
     * legitimate-interest purpose; for example, vendors with purposes {1,3} and leg-int {2} leave
     * purposes 1, 2 and 3. legInterestsIAB is not pruned.
     */
    void filterCategoriesByVendors() {
        if (mPrivacyJson != null) {
            List<String> vendorsFromPrivacy = mPrivacyJson.getInformation().getVendorList();
            if (vendorsFromPrivacy != null && !vendorsFromPrivacy.isEmpty()) {
                Set<Integer> purposeIds = new HashSet<>();
                Set<Integer> specialPurposeIds = new HashSet<>();
                Set<Integer> featureIds = new HashSet<>();
                Set<Integer> specialFeatureIds = new HashSet<>();
                for (IABVendor vendor : iabVendors) {
                    purposeIds.addAll(vendor.getComputedPurposes());
                    purposeIds.addAll(vendor.getLegIntPurposes());
                    specialPurposeIds.addAll(vendor.getSpecialPurposes());
                    featureIds.addAll(vendor.getFeatures());
                    specialFeatureIds.addAll(vendor.getSpecialFeatures());
                }
                Iterator<IABPurpose> itPurpose = purposesIAB.iterator();
                while (itPurpose.hasNext()) {
                    IABPurpose iabPurpose = itPurpose.next();
                    if (!purposeIds.contains(iabPurpose.getId())) {
                        itPurpose.remove();
                    }
                }
                Iterator<IABSpecialPurpose> itSpecialPurpose = specialPurposesIAB.iterator();
                while (itSpecialPurpose.hasNext()) {
                    IABSpecialPurpose iabSpecialPurpose = itSpecialPurpose.next();
                    if (!specialPurposeIds.contains(iabSpecialPurpose.getId())) {
                        itSpecialPurpose.remove();
                    }
                }
                Iterator<IABFeature> itFeature = featuresIAB.iterator();
                while (itFeature.hasNext()) {
                    IABFeature iabFeature = itFeature.next();
                    if (!featureIds.contains(iabFeature.getId())) {
                        itFeature.remove();
                    }
                }
                Iterator<IABSpecialFeature> itSpecialFeature = specialFeaturesIAB.iterator();
                while (itSpecialFeature.hasNext()) {
                    IABSpecialFeature iabSpecialFeature = itSpecialFeature.next();
                    if (!specialFeatureIds.contains(iabSpecialFeature.getId())) {
                        itSpecialFeature.remove();
                    }
                }
                // dataCategories are left unfiltered.
            }
        }
    }

    /**
     * Returns null when no privacy configuration was parsed; callers must handle that.
     */
    public List<TCCustomCategory> getClientCustomCategories() {
        return mPrivacyJson != null ? mPrivacyJson.getCustomCategories() : null;
    }

    public List<TCCustomVendor> getClientCustomVendors() {
        return mPrivacyJson != null ? mPrivacyJson.getCustomVendors() : null;
    }

    /**
     * This getter and the ones below return the fields themselves, so callers that change a
     * returned list change the parser's state.
     */
    public List<IABDataCategory> getDataCategoriesIAB() {
        return dataCategoriesIAB;
    }

    List<IABFeature> getFeaturesIAB() {
        return featuresIAB;
    }

    public List<GoogleVendor> getGoogleVendors() {
        return googleVendors;
    }

    public List<IABVendor> getIabVendors() {
        return iabVendors;
    }

    PrivacyJson getPrivacyJson() {
        return mPrivacyJson;
    }

    List<IABPurpose> getPurposesIAB() {
        return purposesIAB;
    }

    List<IABSpecialFeature> getSpecialFeaturesIAB() {
        return specialFeaturesIAB;
    }

    List<IABSpecialPurpose> getSpecialPurposesIAB() {
        return specialPurposesIAB;
    }

    /**
     * Linear scan over the vendors kept after privacy filtering and removal of deleted entries;
     * any other id yields null.
     */
    IABVendor getVendorByID(int id) {
        if (iabVendors != null) {
            for (IABVendor vendor : iabVendors) {
                if (vendor.getId() == id) {
                    return vendor;
                }
            }
        }
        return null;
    }

    IABDataCategory parseIABDataCategory(JSONObject jsonObject) throws JSONException {
        // Missing keys become null fields, but a present "id" that cannot be read as an int throws
        // JSONException, which aborts the whole parseIABObjects chain.
        Integer id =  jsonObject.has("id") ?jsonObject.getInt("id") : null;
        String name =  jsonObject.has("name") ? jsonObject.getString("name") :null;

        String description =  jsonObject.has("description") ? jsonObject.getString("description") : null;
        return new IABDataCategory(id, name, description);
    }

    IABFeature parseIABFeature(JSONObject jsonObject) throws JSONException {

        Integer id =  jsonObject.has("id") ?jsonObject.getInt("id") : null;
        String name =  jsonObject.has("name") ? jsonObject.getString("name") :null;

        String description =  jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal =  jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;
        // The cast throws ClassCastException if "illustrations" is present but is not an array.
        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;

        return new IABFeature(id, name, description,descriptionLegal,illustrations);
    }

    List<IABFeature> parseIABFeatures() throws JSONException {
        JSONObject iabFeatures;
        // The whole section is read from the translation when one is loaded, so a translation file
        // without "features" throws even though the vendor-list has it.
        if(iabJsonTranslationObject != null){
            iabFeatures = iabJsonTranslationObject.getJSONObject("features");
        }else{
            iabFeatures = iabJsonObject.getJSONObject("features");
        }
        Iterator it = iabFeatures.keys();
        List<IABFeature> iabFeaturesArray = new ArrayList<>();
        while (it.hasNext()) {
            String key = (String)it.next();
            JSONObject iabFeatureObject = iabFeatures.getJSONObject(key);
            iabFeaturesArray.add(parseIABFeature(iabFeatureObject));
        }
        // Sorted by IABFeature's natural ordering, as the other parsed lists are by theirs.
        Collections.sort(iabFeaturesArray);
        return iabFeaturesArray;
    }

    void parseIABFiles() {
        parseIABJson();
        TCConsent consent = TCConsent.getInstance();
        // Google vendors are parsed after the IAB data and only when the AC string is enabled.
        if (consent.isACStringEnabled()) {
            parseGoogleProvides();
        }
    }

    void parseIABJson(){
        TCConfigurationFileFactory factory = TCConfigurationFileFactory.getInstance();
        TCConfigurationFile iabElements = factory.getConfigurationFile( "vendor-list") ;

        try {
            iabJsonObject = new JSONObject(iabElements.getFullJson());
            // A missing key throws JSONException, which skips parseIABTranslatableItems so that
            // all IAB lists stay as they were; a non-integer value fails the cast with
            // ClassCastException instead.
            tcfPolicyVersion = (Integer) iabJsonObject.get("tcfPolicyVersion");
            parseIABTranslatableItems();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same "purposes" section as parseIABPurposes, so its entries match that list before
     * vendor filtering.
     */
    List<IABPurpose> parseIABLegInterests() throws JSONException {
        JSONObject IABLegInterests;
        if(iabJsonTranslationObject != null){
            IABLegInterests = iabJsonTranslationObject.getJSONObject("purposes");
        }else{
            IABLegInterests = iabJsonObject.getJSONObject("purposes");
        }
        Iterator it = IABLegInterests.keys();
        List<IABPurpose> iabPurposeArray = new ArrayList<IABPurpose>();
        while (it.hasNext()) {
            String key = (String)it.next();
            JSONObject iabPurposeObject = IABLegInterests.getJSONObject(key);
            iabPurposeArray.add(parseIABPurpose(iabPurposeObject));
        }
        Collections.sort(iabPurposeArray);
        return iabPurposeArray;
    }

    /**
     * Each step assigns a new list, so an exception midway leaves the earlier lists replaced and
     * the later ones unchanged. Vendors must be parsed before publisher restrictions, which look
     * vendors up by id, and the filter must run last so that it sees the final vendor list.
     */
    void parseIABObjects() throws JSONException {
        purposesIAB = parseIABPurposes();
        specialPurposesIAB = parseIABSpecialPurposes();
        featuresIAB = parseIABFeatures();
        specialFeaturesIAB = parseIABSpecialFeatures();
        legInterestsIAB = parseIABLegInterests();
        dataCategoriesIAB = parseIABDataCategories();
        parseIABVendors();
        parsePublisherRestrictions();
        filterCategoriesByVendors();
    }

    /**
     * Same field rules as parseIABDataCategory, plus the optional legal description and
     * illustrations array.
     */
    IABPurpose  parseIABPurpose(JSONObject jsonObject) throws JSONException {
        Integer id =  jsonObject.has("id") ?jsonObject.getInt("id") : null;
        String name =  jsonObject.has("name") ? jsonObject.getString("name") :null;

        String description =  jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal =  jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;

        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABPurpose(id, name, description,descriptionLegal,illustrations);
    }

    List<IABPurpose> parseIABPurposes() throws JSONException {
        JSONObject IABPurposes;
        // The translation replaces the vendor-list text for this section, so the translation file
        // must also contain "purposes".
        if(iabJsonTranslationObject != null){
            IABPurposes = iabJsonTranslationObject.getJSONObject("purposes");
        }else{
            IABPurposes = iabJsonObject.getJSONObject("purposes");
        }
        Iterator it = IABPurposes.keys();
        List<IABPurpose> iabPurposeArray = new ArrayList<IABPurpose>();
        while (it.hasNext()) {
            String key = (String)it.next();
            JSONObject iabPurposeObject = IABPurposes.getJSONObject(key);
            iabPurposeArray.add(parseIABPurpose(iabPurposeObject));
        }
        Collections.sort(iabPurposeArray);
        return iabPurposeArray;
    }

    IABSpecialFeature parseIABSpecialFeature(JSONObject jsonObject) throws JSONException {
        Integer id =  jsonObject.has("id") ?jsonObject.getInt("id") : null;
        String name =  jsonObject.has("name") ? jsonObject.getString("name") :null;

        String description =  jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal =  jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;

        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABSpecialFeature(id, name, description,descriptionLegal,illustrations);
    }

    List<IABSpecialFeature> parseIABSpecialFeatures() throws JSONException {
        JSONObject iabSpecialFeatures;
        if(iabJsonTranslationObject != null){
            iabSpecialFeatures = iabJsonTranslationObject.getJSONObject("specialFeatures");
        }else{
            iabSpecialFeatures = iabJsonObject.getJSONObject("specialFeatures");
        }
        Iterator it = iabSpecialFeatures.keys();
        List<IABSpecialFeature> iabSpecialFeaturesArray = new ArrayList<IABSpecialFeature>();
        while (it.hasNext()) {
            String key = (String)it.next();
            JSONObject iabSpecialFeatureObject = iabSpecialFeatures.getJSONObject(key) ;
            iabSpecialFeaturesArray.add(parseIABSpecialFeature(iabSpecialFeatureObject));
        }
        Collections.sort(iabSpecialFeaturesArray);
        return iabSpecialFeaturesArray;
    }

    IABSpecialPurpose parseIABSpecialPurpose(JSONObject jsonObject) throws JSONException {
        Integer id =  jsonObject.has("id") ?jsonObject.getInt("id") : null;
        // Missing fields become null; a present "illustrations" that is not an array fails the
        // cast.
        String name =  jsonObject.has("name") ? jsonObject.getString("name") :null;
        String description =  jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal =  jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;
        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABSpecialPurpose(id, name, description,descriptionLegal,illustrations);
    }

    List<IABSpecialPurpose> parseIABSpecialPurposes() throws JSONException {
        JSONObject iabSpecialPurposes;
        if(iabJsonTranslationObject != null){
            iabSpecialPurposes = iabJsonTranslationObject.getJSONObject("specialPurposes");
        }else{
            iabSpecialPurposes = iabJsonObject.getJSONObject("specialPurposes");
        }

        Iterator it = iabSpecialPurposes.keys();

        List<IABSpecialPurpose> iabSpecialPurposesArray = new ArrayList<IABSpecialPurpose>();
        while (it.hasNext()) {
            String key = (String)it.next();
            JSONObject iabSpecialPurposeObject = iabSpecialPurposes.getJSONObject(key) ;
            iabSpecialPurposesArray.add(parseIABSpecialPurpose(iabSpecialPurposeObject));
        }
        Collections.sort(iabSpecialPurposesArray);
        return iabSpecialPurposesArray;
    }

    public void parseIABTranslatableItems(){
        TCConsent consentManager = TCConsent.getInstance();
        // A null language keeps the current translation object, "en" clears it so that English
        // text comes from the vendor-list, and any other code loads "purposes-<code>", for example
        // "purposes-fr" for "fr".
        String desiredLang = consentManager.consentLanguage;

        try {

            if(desiredLang != null) {
                if (!desiredLang.equals("en")) {
                    TCConfigurationFileFactory factory = TCConfigurationFileFactory.getInstance();
                    TCConfigurationFile translationFile = factory.getConfigurationFile("purposes-" + desiredLang);
                    iabJsonTranslationObject = new JSONObject(translationFile.getFullJson());
                } else {
                    iabJsonTranslationObject = null;
                }
            }

            // Runs inside the same try block, so a JSONException from the translation file or from
            // any parse step is logged at level 6 and leaves the remaining lists as they were.
            parseIABObjects();
        }catch(JSONException e){
            TCLogger logger = TCLogger.getInstance();
            logger.logMessage("Is your offline translation file missing? : " + e.getMessage(), 6);
        }
    }

    void parseIABVendors(){
        // Replaced before parsing, so a failure leaves only the vendors added up to that point,
        // unsorted.
        iabVendors = new ArrayList<IABVendor>();
        try {
            Gson gson = new Gson();
            // The "vendors" object is keyed by vendor id strings.
            JSONObject jsonObject = iabJsonObject.getJSONObject("vendors");
            Iterator<String> it = jsonObject.keys();

            List<String> vendorIds = null;
            if(mPrivacyJson != null){
                vendorIds =  mPrivacyJson.getInformation().getVendorList();
            }

            // When the privacy file lists vendors, only exact key matches are kept; for example,
            // ["10","52"] keeps the keys "10" and "52" and ignores the others.
            if(vendorIds != null && !vendorIds.isEmpty()) {
                while (it.hasNext()) {
                    String key = it.next();
                    if (vendorIds.contains(key)) {
                        IABVendor iabvendor;
                        String vendorJson = jsonObject.getString(key);
                        iabvendor = GsonInstrumentation.fromJson(gson, vendorJson, IABVendor.class);
                        // In both branches, vendors that carry a deletedDate are skipped.
                        if (iabvendor.getDeletedDate() == null) {
                            iabVendors.add(iabvendor);
                        }
                    }
                }
            }else {
                while (it.hasNext()) {
                    String key = it.next();
                    IABVendor iabvendor;
                    iabvendor = GsonInstrumentation.fromJson(gson, jsonObject.getString(key), IABVendor.class);
                    if (iabvendor.getDeletedDate() == null) {
                        iabVendors.add(iabvendor);
                    }
                }
            }
            Collections.sort(iabVendors);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    void parsePrivacyJson(){
        TCConfigurationFileFactory factory = TCConfigurationFileFactory.getInstance();
        TCConfigurationFile privacyFile = factory.getConfigurationFile("privacy");
        // The same file is read again by parsePrivacyTranslatedItems for the language-specific
        // sections.
        String strJson = privacyFile.getFullJson();

        Gson gson = new Gson();
        mPrivacyJson = GsonInstrumentation.fromJson(gson, strJson, PrivacyJson.class);

        parsePrivacyTranslatedItems();
    }

    /**
     * Overlays the texts, categories and vendors found under "texts_<lang>", "categories_<lang>"
     * and "vendors_<lang>", for example "texts_de" for "de". A missing key throws on getString and
     * is swallowed, so any later sections are skipped; a missing "texts_de" therefore leaves the
     * categories and vendors unchanged as well. Empty arrays do not replace the existing lists,
     * and a null language changes nothing.
     */
    public void parsePrivacyTranslatedItems(){
        TCConfigurationFileFactory factory = TCConfigurationFileFactory.getInstance();
        TCConfigurationFile privacyFile = factory.getConfigurationFile("privacy");
        String strJson = privacyFile.getFullJson();
        TCConsent consentManager = TCConsent.getInstance();
        String desiredLang = consentManager.consentLanguage;

        if(desiredLang != null) {
            Gson gson = new Gson();

            JSONObject listsJson = null;
            try {
                listsJson = new JSONObject(strJson);
                Texts textsForLang = GsonInstrumentation.fromJson(gson, listsJson.getString("texts_" + desiredLang), Texts.class);
                if(textsForLang != null) {
                    mPrivacyJson.setTexts(textsForLang);
                }

                TCCustomCategory[] categorysForLang = GsonInstrumentation.fromJson(gson, listsJson.getString("categories_" + desiredLang) , TCCustomCategory[].class);
                if (categorysForLang != null && categorysForLang.length > 0) {
                    mPrivacyJson.setCategories(Arrays.asList(categorysForLang));
                }

                TCCustomVendor[] vendorsForLang = GsonInstrumentation.fromJson(gson, listsJson.getString("vendors_" + desiredLang) , TCCustomVendor[].class);
                if(vendorsForLang != null && vendorsForLang.length> 0) {
                    mPrivacyJson.setVendors(Arrays.asList(vendorsForLang));
                }
            } catch ( JSONException ignored) {}
        }
    }

    /**
     * The restrictions file is optional; when it is absent, nothing is applied or stored. Its
     * layout is publisher.restrictions.{purposeId: {vendorId: type}}.
     */
    void parsePublisherRestrictions(){
        TCConfigurationFileFactory factory = TCConfigurationFileFactory.getInstance();
        TCConfigurationFile publisherRestrictions = factory.getConfigurationFile("TCIABPublisherRestrictions");
        if(publisherRestrictions != null) {
            try {
                JSONObject jsonObject = new JSONObject(publisherRestrictions.getFullJson());
                JSONObject jsonRestrictionMap = jsonObject.getJSONObject("publisher").getJSONObject("restrictions");

                Iterator<String> it = jsonRestrictionMap.keys();
                HashMap<String, String> result = new HashMap<>();

                while (it.hasNext()) {

                    String key = it.next();
                    // Non-numeric purpose or vendor keys throw NumberFormatException, which this
                    // catch does not handle.
                    int purposeId = Integer.parseInt(key);
                    JSONObject json_restrictions_for_vendor_id_map = jsonRestrictionMap.getJSONObject(key);
                    Iterator<String> itForVendors = json_restrictions_for_vendor_id_map.keys();

                    while (itForVendors.hasNext()) {
                        String vendor_id_key = itForVendors.next();
                        int vendorId = Integer.parseInt(vendor_id_key);
                        IABVendor iabVendor = getVendorByID(vendorId);

                        // Restrictions for vendors that were filtered out or deleted are ignored
                        // both on the vendors and in the stored map.
                        if (iabVendor != null) {
                            iabVendor.applyPublisherRestriction(purposeId, json_restrictions_for_vendor_id_map.getInt(vendor_id_key));
                            // forDigit turns types 0 to 9 into the characters '0' to '9'; for
                            // example, {"2": {"5": 0}} stores "11110" under "2". Any other value
                            // yields the null character.
                            addVendorRestriction(result, key, vendorId, Character.forDigit(json_restrictions_for_vendor_id_map.getInt(vendor_id_key), 10));
                        }
                    }
                }
                // Stored only after every purpose has been processed, so a JSONException stores
                // nothing, although the vendors already restricted keep their changes.
                TCCMPStorage.setPublisherRestrictions(appContext, result);
            } catch (JSONException e) {
                TCLogger.getInstance().logMessage("Error parsing publisher restrictions: " + e.getMessage(), 6);
            }
        }
    }

}
