/*
 * Holds the app's shared state as static fields and runs start-up from shared(Context). That call
 * stores the Context and a new DataManager, loads typefaces and colours from assets and resources,
 * creates the notification channel, builds the Retrofit client and starts the Facebook SDK. It
 * also starts background fetches of config, countries and translations; countries and translations
 * read the local cache first, then the network. When fetches finish, in-process broadcasts keyed
 * by action strings ("notifConfigFetched", "notifTranslationsFetched", "notifInfluencerFetched")
 * tell registered screens. Most helpers read the Context from shared(Context), so that call must
 * come first.
 */
package com.fenrora.narratrsv2.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.CampaignSurvey;
import com.fenrora.narratrsv2.model.Configuration;
import com.fenrora.narratrsv2.model.Country;
import com.fenrora.narratrsv2.model.CountryNew;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.InfluencerBankAccount;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MultiLanguages;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.model.Post;
import com.fenrora.narratrsv2.model.ScrapListing;
import com.fenrora.narratrsv2.model.UserWallet;
import com.fenrora.narratrsv2.utils.CountryUtils;
import com.fenrora.narratrsv2.webservices.InstagramAPI;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.fenrora.narratrsv2.webservices.ParseNewAPI;
import com.fenrora.narratrsv2.webservices.ParseTranslationAPI;
import com.fenrora.narratrsv2.webservices.ParseTranslationAPINEW;
import com.parse.DeleteCallback;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The singleton instance carries no state of its own; all data lives in static fields that callers
 * read directly once shared(Context) has filled them.
 */
public class AppCore {
    private static String TAG = "AppCore";

    //Fonts
    public static Typeface typefaceHelveticaNeueBold, typefaceHelveticaNeueRegular;
    /**
     * These typeface fields, and the ones declared just above, stay null until loadFonts runs
     * inside shared(Context); each is loaded from a bundled .ttf under the assets "fonts/" folder.
     */
    public static Typeface typefaceHelveticaNeueBlackCondensed;
    public static Typeface typefaceHelveticaNeueBoldCondensed;
    public static Typeface typefaceHelveticaNeueBoldItalic;
    public static Typeface typefaceHelveticaNeueLight;
    public static Typeface typefaceHelveticaNeueLightItalic;
    public static Typeface typefaceHelveticaNeueThin;
    public static Typeface typefaceHelveticaNeueMedium;
    public static Typeface typefaceHelveticaNeueMediumItalic;
    public static Typeface typefaceHelveticaNeueItalic;
    public static Typeface typefaceLatoBlack;
    public static Typeface typefaceLatoBlackItalic;
    public static Typeface typefaceLatoBold;
    public static Typeface typefaceLatoBoldItalic;
    public static Typeface typefaceLatoHairLine;
    public static Typeface typefaceLatoHairLineItalic;
    public static Typeface typefaceLatoItalic;
    public static Typeface typefaceLatoLight;
    public static Typeface typefaceLatoLightItalic;
    public static Typeface typefaceLatoRegular;
    public static Typeface typefaceAkkuratBold, typefaceAkkuratLight, typefaceAkkuratRegular;

    //COLORS
    public static int colorTextDARK, colorTextWHITE, colorTextRED, colorTextBLUE, colorTextORANGE;

    /**
     * The Context given to shared(Context). loadFonts, loadColors, the notification channel, the
     * status colour helpers and sendNotifications all read it, so they need shared(Context) to
     * have run.
     */
    public static Context application;
    /**
     * Replaced with a new DataManager on each shared(Context) call. It supplies the stored
     * scraping flag and the local language code used by both translation objects.
     */
    public static DataManager dataManager;
    private static AppCore instance = null;
    /**
     * Built once per prepareInstagramAPI call with LoggingInterceptor attached; the Retrofit
     * instance behind instagramAPI sends its requests through it.
     */
    private static OkHttpClient okClient;

    //LISTS
    public static List<Country> countries;
    /**
     * These four collections are rebuilt together by prepareCountries() each time a country fetch
     * succeeds. countriesHashMapCode maps name to code and countriesHashMapName maps code to name;
     * for a country "France" with code "FR", countriesHashMapCode.get("France") gives "FR".
     */
    public static List<String> countriesName;
    public static List<String> countriesCode;
    public static HashMap<String,String> countriesHashMapName;
    public static HashMap<String,String> countriesHashMapCode;
    /**
     * Filled asynchronously by setupCountries or getListCountriesNew; until one succeeds it is
     * null, and the list and lookup helpers below return an empty list or null.
     */
    public static List<CountryNew> countriesNew;

    //OBJECTS SUPPORT
    public static Campaign currentCampaign;
    /**
     * These current* fields are shared slots that this class does not read or write, so each holds
     * whatever other code last assigned, or null.
     */
    public static Media currentPicture;
    public static Media currentImageToView;
    public static News currentNews;
    public static FAQ currentQA;
    public static Post currentUserPost;
    public static ParseFile currentVideo;
    public static String currentPostType;
    public static String typeOfSupport;
    public static InfluencerCampaign currentCampaignJoined;
    public static CampaignPost currentPost;
    public static InfluencerNotification currentNotification;
    public static String currentContract;
    public static String currentBrief;
    public static CampaignSurvey currentSurvey;

    /**
     * Set only by launchMonitoring's callback when the fetch succeeds with a non-null result.
     * getStringTypeOfPost, getListInstaScrap and isNewVersionAvailable each fall back to a default
     * while it is null.
     */
    public static Configuration config;
    /**
     * Replaced by refreshUserInfluencerInfos after a successful fetch; getInfluencerBankAccount
     * reads it as the account owner.
     */
    public static Influencer influencerInfos;
    /**
     * Assigned whatever the bank account callback passes, whatever its result flag, so a failed
     * lookup can leave it null.
     */
    public static InfluencerBankAccount influencerBankAccount;
    public static UserWallet userWallet;
    public static String tempEmail;
    public static String socialSelected;
    /**
     * Read from DataManager on each shared(Context) call and cleared once getListInstaScrap
     * receives a list, so later calls in the same session take the error branch.
     */
    public static boolean scrapIsOn;
    public static CountryUtils countryUtils;
    /**
     * Reports whether one cache step succeeded; updateOLDCacheTranslations and
     * updateNEWCacheTranslations use it to chain unpin, then pin, then apply.
     */
    public interface OnCacheInfosCallBack
    {
        void done(boolean result);
    }
    /**
     * Gates only the response log in LoggingInterceptor; the request line is logged whatever its
     * value.
     */
    public static boolean showDebugWS = false;
    /**
     * Reset to false on each shared(Context) call; not read in this class.
     */
    public static boolean accountCreatedLaunchHome;
    public static InstagramAPI instagramAPI;
    /**
     * hideNoticeBanner is reset to false by shared(Context); isGeneralNarrators is a boxed Boolean
     * not assigned in this class, so it is null until other code sets it.
     */
    public static Boolean isGeneralNarrators, hideNoticeBanner;
    public static boolean showDebugInstaWS = false;

    //TRANSLATION
    public static ParseTranslationAPI translationAPI;
    /**
     * Created only when getAllTranslationsNew returns a non-empty list, so it stays null if that
     * fetch fails or returns nothing.
     */
    public static ParseTranslationAPINEW translationAPINew;

    /**
     * Receives whether refreshUserInfluencerInfos got the influencer profile; false also covers a
     * user with no influencer pointer.
     */
    public interface OnInfosUserCallBack
    {
        public void done(boolean result);
    }

    /**
     * Singleton
     *
     * @return AppCore instance of itself
     */
    public synchronized static AppCore shared() {
        // Build the Singleton if needed
        if (instance == null) {
            // This overload only creates the instance and skips all static setup, so application,
            // dataManager and the rest stay null if shared(Context) was never called.
            instance = new AppCore();
        }
        return instance;
    }

    /**
     * Runs the full setup on every call, not only the first: the Context and DataManager are
     * replaced, the flags are reset and every fetch, channel and client is started again. The
     * synchronized lock covers only this method's body; the fetches it starts finish later on
     * their own callbacks.
     */
    public synchronized static AppCore shared(Context context) {
        // Build the Singleton if needed
        if (instance == null) {
            instance = new AppCore();
        }

        // Must be assigned before the loaders below, since loadFonts, loadColors and
        // prepareFirebasePushNotificationChannel all read application.
        application = context;
        // Created before scrapIsOn and prepareTranslations, which both read from it.
        dataManager = new DataManager(application);
        accountCreatedLaunchHome = false;
        hideNoticeBanner = false;
        scrapIsOn = dataManager.getInstaScrapperOn();

        // Order matters: prepareTranslations runs before launchMonitoring, so translationAPI
        // exists when the translation callbacks started there call setListLanguages.
        loadFonts();
        loadColors();
        setupCountries();
        prepareCountries(application);
        prepareTranslations(application);
        launchMonitoring(application);
        prepareFirebasePushNotificationChannel();
        prepareInstagramAPI();
        prepareFacebookAPI();

        return instance;
    }

    /**
     * AppCore initializer
     */
    private AppCore() {
        Log.d(TAG,"AppCore initialized");
    }

    /**
     * Tags the current installation, then starts three background loads: config from ParseNewAPI,
     * then countries and translations, each read from the local cache first.
     */
    private static void launchMonitoring(Context context)
    {
        Log.d(TAG,"Launching monitoring");
        // Both put calls only change the local installation object; the single saveInBackground
        // after them sends both fields. The literal here is the same one isNewVersionAvailable
        // compares against.
        ParseInstallation.getCurrentInstallation().put("android", true);
        ParseInstallation.getCurrentInstallation().put("build", 104090);
        ParseInstallation.getCurrentInstallation().saveInBackground();

        // On success, notifConfigFetched is broadcast even when the response is null, so listeners
        // must allow config still being null. On failure nothing is broadcast and config keeps its
        // earlier value.
        ParseNewAPI.getConfig((success, response) -> {
            if(success) {
                if(response != null) {
                    Log.d(TAG,"launchMonitoring() :: config is FETCHED");
                    AppCore.config = response;
                } else {
                    Log.d(TAG,"launchMonitoring() :: config is NULL");
                }
                sendNotifications("notifConfigFetched","");
            }
            // The lambda implements a Kotlin Function2, which must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        //Check for countries dynamically
        getCountriesDynamically(true);

        //Check for translations dynamically
        getTranslationDynamically(true);
    }

    /**
     * Saves the installation first, so it has an id, then calls the "setDeviceToken" cloud
     * function with that id and the token. saveUserPushInfos runs straight away, not after the
     * save, so two background saves of the same installation can be under way at once.
     */
    public static void saveTokenUser(String token)
    {
        Log.d(TAG, "saveTokenUser() to Installation");
        ParseInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // String.valueOf keeps both map values non-null; a null token is sent as the
                    // text "null".
                    map.put("installationId", String.valueOf(ParseInstallation.getCurrentInstallation().getInstallationId()));
                    map.put("deviceToken", String.valueOf(token));
                    ParseCloud.callFunctionInBackground("setDeviceToken", map, new FunctionCallback<Object>() {
                        @Override
                        public void done(final Object udata, ParseException ex) {
                            if (ex == null) {
                                Log.d(TAG, "set device token success!");
                            } else {
                                // Cloud function errors are only logged, with their code; nothing
                                // retries and no caller is told.
                                Log.d(TAG, "saveTokenUser() :: Error ( " + String.valueOf(ex.getCode()) + " ) = " + ex.getLocalizedMessage());
                            }
                        }
                    });
                }
            }
        });
        saveUserPushInfos();
        ParseInstallation.getCurrentInstallation();
    }

    /**
     * The Intent action is the title, so only receivers registered with that exact title through
     * registerToNotifications get it; the message travels in the "message" extra.
     * LocalBroadcastManager delivers within this process only.
     */
    public static void sendNotifications(String title, String message)
    {
        Log.d(TAG, "sendNotifications() :: title -> " + title + " / with message -> " + message);
        Intent intent = new Intent(title);
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    /**
     * Does nothing, apart from logging, if any argument is null. Each receiver stays registered
     * until unregisterFromNotifications is called with the same object.
     */
    public static void registerToNotifications(Context context, String title, BroadcastReceiver receiver)
    {
        Log.d(TAG, "registerToNotifications() :: title -> " + title + " / status = pending");
        if(context != null && title != null && receiver != null)
        {
            Log.d(TAG, "registerToNotifications() :: title -> " + title + " / status = OK");
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(title));
        }
    }

    /**
     * LocalBroadcastManager removes the receiver from every filter it was registered with, so one
     * call undoes all titles.
     */
    public static void unregisterFromNotifications(Context context, BroadcastReceiver receiver)
    {
        Log.d(TAG, "unregisterFromNotifications() :: attempted");
        if(context != null && receiver != null)
        {
            Log.d(TAG, "unregisterFromNotifications() :: status = OK");
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    /**
     * With a logged-in user, the installation's channels are replaced by exactly three: "_public",
     * "_android" and the user's objectId. With no user the channels stay as they were, but the
     * installation is still saved.
     */
    public static void saveUserPushInfos()
    {
        Log.d(TAG, "saveUserPushInfos()");
        if(ParseUser.getCurrentUser() != null)
        {
            List<String> channels = new ArrayList<>();
            channels.add("_public");
            channels.add("_android");
            channels.add(String.valueOf(ParseUser.getCurrentUser().getObjectId()));
            ParseInstallation.getCurrentInstallation().put("channels",channels);
        }
        ParseInstallation.getCurrentInstallation().saveInBackground();
    }

    /**
     * Each character is picked uniformly from the 26 capital letters, so length 6 gives 26^6 =
     * 308,915,776 possible codes. Length 0 returns an empty string; a negative length makes the
     * char array throw NegativeArraySizeException.
     */
    public static String generateReferralCode(int length)
    {
        Random rng = new Random();
        String ALPHA_NUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char[] text = new char[length];
        for (int i = 0; i < length; i++)
        {
            text[i] = ALPHA_NUM.charAt(rng.nextInt(ALPHA_NUM.length()));
        }
        return new String(text);
    }

    /**
     * Reads each typeface from the app's assets through application; the static fields above point
     * to these objects until the next shared(Context) call reloads them.
     */
    private static void loadFonts()
    {
        Log.d(TAG,"loadFonts()");
        typefaceAkkuratBold = Typeface.createFromAsset(application.getAssets(), "fonts/Akkurat-Bold.ttf");
        typefaceAkkuratLight = Typeface.createFromAsset(application.getAssets(), "fonts/Akkurat-Light.ttf");
        typefaceAkkuratRegular = Typeface.createFromAsset(application.getAssets(), "fonts/Akkurat.ttf");
        typefaceHelveticaNeueRegular = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue.ttf");
        typefaceHelveticaNeueBold = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Bold.ttf");
        typefaceHelveticaNeueBlackCondensed = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-CondensedBlack.ttf");
        typefaceHelveticaNeueBoldCondensed = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-CondensedBold.ttf");
        typefaceHelveticaNeueBoldItalic = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Bold-Italic.ttf");
        typefaceHelveticaNeueLight = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Light.ttf");
        typefaceHelveticaNeueLightItalic = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Light-Italic.ttf");
        typefaceHelveticaNeueThin = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Thin.ttf");
        typefaceHelveticaNeueMedium = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Medium.ttf");
        typefaceHelveticaNeueMediumItalic = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-MediumItalic.ttf");
        typefaceHelveticaNeueItalic = Typeface.createFromAsset(application.getAssets(), "fonts/HelveticaNeue-Italic.ttf");
        typefaceLatoBlack = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-Black.ttf");
        typefaceLatoBlackItalic = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-BlackItalic.ttf");
        typefaceLatoBold = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-Bold.ttf");
        typefaceLatoBoldItalic = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-BoldItalic.ttf");
        typefaceLatoHairLine = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-Hairline.ttf");
        typefaceLatoHairLineItalic = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-HairlineItalic.ttf");
        typefaceLatoItalic = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-Italic.ttf");
        typefaceLatoLight = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-Light.ttf");
        typefaceLatoLightItalic = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-LightItalic.ttf");
        typefaceLatoRegular = Typeface.createFromAsset(application.getAssets(), "fonts/Lato-Regular.ttf");
    }

    /**
     * Resolves colour resources once into ints so views can use them without a Context;
     * ContextCompat.getColor applies the theme-aware lookup on newer API levels.
     */
    private static void loadColors()
    {
        Log.d(TAG,"loadColors()");
        colorTextDARK = ContextCompat.getColor(application, R.color.colorTextCharcoal);
        colorTextRED = ContextCompat.getColor(application, R.color.colorRedOLD);
        colorTextBLUE = ContextCompat.getColor(application, R.color.blue_light);
        colorTextORANGE = ContextCompat.getColor(application, R.color.orange_dark);
        colorTextWHITE = ContextCompat.getColor(application, R.color.white);
    }

    /**
     * Has three outcomes. With no authenticated user the delegate is not called at all. A user
     * without an "influencer" pointer triggers a background user fetch and an immediate
     * done(false). Otherwise the profile is fetched, stored on success and followed by a bank
     * account lookup.
     */
    public static void refreshUserInfluencerInfos(OnInfosUserCallBack delegate)
    {
        if(ParseUser.getCurrentUser()!= null && ParseUser.getCurrentUser().isAuthenticated())
        {
            if(ParseUser.getCurrentUser().getParseObject("influencer") != null)
            {
                ParseAPI.refreshUserInfos(ParseUser.getCurrentUser(), new ParseAPICallback.RefreshUserInfosCallBack() {
                    @Override
                    public void done(boolean result, Influencer userInfos) {
                        if(result && userInfos != null)
                        {
                            influencerInfos = userInfos;
                            // Called only after influencerInfos is assigned, because
                            // getInfluencerBankAccount reads it as the account owner.
                            getInfluencerBankAccount();
                        }
                        if(delegate != null)
                            delegate.done(result);
                        // Broadcast after every fetch attempt, successful or not, so listeners
                        // should check influencerInfos themselves.
                        sendNotifications("notifInfluencerFetched","Profile fetched");
                    }
                });
            }
            else
            {
                // The fetch result is not awaited; the delegate gets false before the user object
                // refreshes.
                ParseUser.getCurrentUser().fetchInBackground();
                if (delegate != null)
                    delegate.done(false);
            }
        }
    }

    /**
     * Notification channels exist only from Android 8.0 (API 26), hence the version check.
     * Creating a channel whose id already exists only updates its name and description, so repeat
     * shared(Context) calls are harmless.
     */
    public static void prepareFirebasePushNotificationChannel()
    {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String channelId  = "narrators";
            String channelName = "App Notifications";
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notifications regarding our app");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    //FACEBOOK
    private static void prepareFacebookAPI()
    {
        // Called on each shared(Context) run with the stored application Context.
        FacebookSdk.sdkInitialize(application);
    }

    //INSTAGRAM
    private static void prepareInstagramAPI()
    {
        Log.d(TAG, "prepareInstagramAPI()");
        // Retrofit requires the base URL's path to end with "/", or build() throws
        // IllegalArgumentException; the Gson converter maps JSON bodies onto the InstagramAPI
        // return types.
        okClient = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(Config.INSTAGRAM_API_URL)
                .addConverterFactory(GsonConverterFactory.create()).client(okClient).build();
        instagramAPI = retrofit.create(InstagramAPI.class);
    }

    /**
     * Added with addInterceptor, so it is an application interceptor. Here chain.connection() is
     * null, and the logs show "null" for the connection.
     */
    private static class LoggingInterceptor implements Interceptor
    {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException
        {
            Request request = chain.request();

            Log.d(TAG,String.format("Original request %s on %s%n%s", request.url(), chain.connection(),
                    request.headers()));

            // Everything after proceed sees the network result; returning the response unchanged
            // passes it to Retrofit as is.
            Response response = chain.proceed(request);

            // peek so the body stays readable for the caller
            if(showDebugWS)
                Log.d(TAG, String.format("Server response %s on %s%n%s body = %s",
                    response.request().url(), chain.connection(), response.headers(), response.peekBody(Long.MAX_VALUE).string()));

            return response;
        }
    }

    /**
     * Distinct from the no-argument prepareCountries below: this one only builds the CountryUtils
     * helper from a Context, while the other rebuilds the name and code lists.
     */
    private static void prepareCountries(Context context)
    {
        Log.d(TAG, "prepareCountries() :: with context utils");
        countryUtils = new CountryUtils(context);
    }

    /**
     * Needs dataManager already set, since the stored local language is applied as soon as
     * translationAPI is created.
     */
    private static void prepareTranslations(Context context)
    {
        Log.d(TAG, "prepareTranslations() :: with context utils");
        translationAPI = new ParseTranslationAPI(context);
        translationAPI.setCurrentSelectedLanguage(dataManager.getLocalLanguage());
    }

    //NEW
    public static void getListCountriesNew(final Function2<Boolean, List<CountryNew>, Unit> function)
    {
        // On failure the function still runs, with success false and whatever countriesNew held
        // before, possibly null, so callers can show the last loaded list.
        ParseNewAPI.getAllCountriesNew((success, response) -> {
            if(success) {
                countriesNew = response;
            }
            if(function != null)
                function.invoke(success, countriesNew);
            return Unit.INSTANCE;
        });
    }

    /**
     * Same fetch as getListCountriesNew but with no caller callback; a failure leaves countriesNew
     * unchanged.
     */
    public static void setupCountries()
    {
        Log.d(TAG, "setupCountries()");
        ParseNewAPI.getAllCountriesNew((success, response) -> {
            if(success) {
                countriesNew = response;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns a new list of names in the order of countriesNew, or an empty list while countries
     * are not yet loaded.
     */
    public static List<String> getStringListOfCountries()
    {
        Log.d(TAG, "getStringListOfCountries()");
        List<String> data = new ArrayList<>();
        if(countriesNew != null) {
            for (int i = 0; i < countriesNew.size(); i++) {
                CountryNew countryNew = countriesNew.get(i);
                data.add(countryNew.getName());
            }
        }
        return data;
    }

    /**
     * Uses the server list whenever config has one, even an empty one; otherwise it uses the five
     * built-in formats. Either way the caller gets a fresh copy it may change.
     */
    public static List<String> getStringTypeOfPost()
    {
        Log.d(TAG, "getStringTypeOfPost()");
        List<String> data = new ArrayList<>();
        if(config != null && config.getPostFormat() != null )
            data.addAll(config.getPostFormat());
        else
        {
            data.add("Post");
            data.add("Video");
            data.add("Carousel");
            data.add("Reel");
            data.add("Story");
        }
        return data;
    }

    /**
     * Case-insensitive linear scan returning the first match, so "france" finds "France". Returns
     * null when nothing matches, when countriesNew is not loaded, or when name is null, since
     * equalsIgnoreCase(null) is false.
     */
    public static CountryNew getCountryObjectFromName(String name)
    {
        Log.d(TAG, "getCountryObjectFromName() from name =" + name);
        if(countriesNew != null) {
            for (int i = 0; i < countriesNew.size(); i++) {
                CountryNew country = countriesNew.get(i);
                if (country.getName().equalsIgnoreCase(name)) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as the lookup by name, keyed on code; "fr" matches "FR".
     */
    public static CountryNew getCountryObjectFromCode(String code)
    {
        Log.d(TAG, "getCountryObjectFromCode() from code =" + code);
        if(countriesNew != null) {
            for (int i = 0; i < countriesNew.size(); i++) {
                CountryNew country = countriesNew.get(i);
                if (country.getCode().equalsIgnoreCase(code)) {
                    return country;
                }
            }
        }
        return null;
    }

    //SCRAPING
    private static void getListInstaScrap()
    {
        // Runs only when config is loaded and scrapIsOn is true; config.getScrapLimit() caps how
        // many items are requested.
        Log.d(TAG, "getListInstaScrap()");
        if(config != null && scrapIsOn) {
            Log.d(TAG, "getListInstaScrap() :: config & scrapping OK");
            ParseAPI.getListScrappingInsta(config.getScrapLimit(), new ParseAPICallback.ListScrapingCallBack() {
                @Override
                public void isDone(boolean result, List<ScrapListing> listScraps) {
                    Log.d(TAG, "getListInstaScrap() :: is Success = " + String.valueOf(result));
                    if(result && listScraps != null)
                    {
                        // Cleared before processing, so one successful fetch turns off further
                        // scraping requests for this session.
                        scrapIsOn = false;
                        Log.d(TAG, "getListInstaScrap() :: number of items = " + String.valueOf(listScraps.size()));
                        launchScraping(listScraps);
                    }
                }
            });
        } else {
            Log.d(TAG, "getListInstaScrap() :: config & scrapping ERROR");
        }
    }

    /**
     * Only logs each item's link with its position; a null list is skipped.
     */
    private static void launchScraping(List<ScrapListing> listScraps)
    {
        Log.d(TAG, "launchScraping()");
        if(listScraps != null) {
            for (int i = 0; i < listScraps.size(); i++) {
                ScrapListing scrapped = listScraps.get(i);
                Log.d(TAG, "launchScraping() :: object at position " + String.valueOf(i) + " is -> " + scrapped.getLink());
            }
        }
    }

    //INFLUENCER
    private static void getInfluencerBankAccount()
    {
        // Does nothing without influencerInfos; the callback's result flag is not checked before
        // assignment.
        if(influencerInfos != null) {
            ParseAPI.getInfluencerBankAccount(influencerInfos, new ParseAPICallback.InfluencerBankAccountCallBack() {
                @Override
                public void isDone(boolean result, InfluencerBankAccount bankAccount) {
                    influencerBankAccount = bankAccount;
                }
            });
        }
    }

    //TRANSLATIONS
    private static void getTranslationDynamically(boolean isFromLocal)
    {
        // Runs in two phases. Called with true, it reads the cache; cached languages are applied
        // to translationAPI, then it calls itself with false to fetch online. An empty cache also
        // leads to the online fetch. An online result goes through updateOLDCacheTranslations,
        // which replaces the cache before applying it. A failed cache read stops here with no
        // online fetch.
        Log.d(TAG, "getTranslationDynamically()");
        ParseAPI.getAllTranslations(isFromLocal, new ParseAPICallback.TranslationsCallBack() {
            @Override
            public void isTranslationsRetrieved(boolean result, boolean isFromLocal, List<MultiLanguages> listLanguages) {
                if(result)
                {
                    if (listLanguages != null && listLanguages.size() > 0)
                    {
                        // This is the callback's isFromLocal parameter, which shadows the method's
                        // argument, so the branch follows where the data actually came from.
                        if(isFromLocal)
                        {
                            Log.d(TAG, "getTranslationDynamically() :: SUCCESS in LOCAL");
                            translationAPI.setListLanguages(listLanguages);
                            getTranslationDynamically(false);
                        }
                        else
                        {
                            Log.d(TAG, "getTranslationDynamically() :: SUCCESS ONLINE");
                            updateOLDCacheTranslations(listLanguages);
                        }
                    }
                    else {
                        // An empty online list changes nothing, and the languages applied from the
                        // cache stay in use.
                        Log.d(TAG, "getTranslationDynamically() :: List Languages NULL or EMPTY");
                        if(isFromLocal)
                            getTranslationDynamically(false);
                    }
                }
                else
                    Log.d(TAG, "getTranslationDynamically() :: FAILED");
            }
        });

        //NEW (once per start-up: not again from the network refresh above)
        if(isFromLocal) ParseNewAPI.getAllTranslationsNew(false, (success, response) -> {
            // Only a non-empty response replaces translationAPINew and broadcasts
            // notifTranslationsFetched; otherwise the previous object, null on first start, is
            // kept.
            if(success && response != null && response.size() > 0) {
                translationAPINew = new ParseTranslationAPINEW(response);
                // Guarded because this callback can run after dataManager was expected to be set;
                // without it no language code is applied.
                if(dataManager != null) {
                    translationAPINew.setCodeLanguage(dataManager.getLocalLanguage());
                }
                sendNotifications("notifTranslationsFetched","");
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Removes the old cached languages before pinning the new ones. If the unpin fails, the new
     * list is neither cached nor applied, and translationAPI keeps what the cache held.
     */
    private static void updateOLDCacheTranslations(List<MultiLanguages> listLanguages)
    {
        Log.d(TAG, "updateOLDCacheTranslations()");
        deleteCacheTranslations(listLanguages, new OnCacheInfosCallBack() {
            @Override
            public void done(boolean result) {
                if(result)
                {
                    Log.d(TAG, "updateOLDCacheTranslations() :: SUCCESS");
                    updateNEWCacheTranslations(listLanguages);
                }
                else
                    Log.d(TAG, "updateOLDCacheTranslations() :: couldn't perform delete cache");
            }
        });
    }

    /**
     * Applies the online list only after it is pinned. A failed pin leaves translationAPI on the
     * earlier cached list even though fresh data was downloaded.
     */
    private static void updateNEWCacheTranslations(List<MultiLanguages> listLanguages)
    {
        Log.d(TAG, "updateNEWCacheTranslations()");
        saveCacheTranslations(listLanguages, new OnCacheInfosCallBack() {
            @Override
            public void done(boolean result) {
                if(result)
                {
                    Log.d(TAG, "updateNEWCacheTranslations() :: SUCCESS");
                    translationAPI.setListLanguages(listLanguages);
                }
                else
                    Log.d(TAG, "updateOLDCacheTranslations() :: couldn't perform save new in cache");
            }
        });
    }

    /**
     * Unpins every object stored under the "narratorsMultiLanguages" label. With a null delegate
     * the outcome is only lost, since logging happens inside the delegate check.
     */
    private static void deleteCacheTranslations(List<MultiLanguages> listLanguages, OnCacheInfosCallBack delegate)
    {
        Log.d(TAG, "deleteCacheTranslations()");
        ParseObject.unpinAllInBackground("narratorsMultiLanguages", new DeleteCallback() {
            @Override
            public void done(ParseException e) {
                if(delegate != null) {
                    if (e == null) {
                        Log.d(TAG, "deleteCacheTranslations() :: SUCCESS");
                        delegate.done(true);
                    } else {
                        Log.d(TAG, "deleteCacheTranslations() :: error ( " + String.valueOf(e.getCode()) + " ) = " + e.getLocalizedMessage());
                        delegate.done(false);
                    }
                }
            }
        });
    }

    /**
     * Pins under the same label that deleteCacheTranslations clears, so the next online refresh
     * replaces exactly these objects.
     */
    private static void saveCacheTranslations(List<MultiLanguages> listLanguages, OnCacheInfosCallBack delegate)
    {
        Log.d(TAG, "saveCacheTranslations()");
        ParseObject.pinAllInBackground("narratorsMultiLanguages", listLanguages, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if(delegate != null) {
                    if (e == null) {
                        Log.d(TAG, "saveCacheTranslations() :: SUCCESS");
                        delegate.done(true);
                    } else {
                        Log.d(TAG, "saveCacheTranslations() :: error ( " + String.valueOf(e.getCode()) + " ) = " + e.getLocalizedMessage());
                        delegate.done(false);
                    }
                }
            }
        });
    }

    //ACTIONS USER
    public static String getStatusDescriptionFromPost(CampaignPost post)
    {
        // Flags are checked in a fixed order: rejected, selected, published, fraudulent,
        // must-modify; the first true one wins. A post both selected and published gets the
        // "selected" message.
        if(post.getIsRejected())
            return "Your post have been rejected.";
        else if(post.getIsSelected())
            return "Congratulations! Your post have been selected!";
        else if(post.getIsPublished())
            return "Congratulations! Your post is now live!";
        else if(post.getIsFraudulentPost())
            return "Our team has flagged your post as fraudulent. " +
                    "Becareful, a ban could follow if you keep breaking the rules.";
        else if(post.getIsMustBeModified())
            return "Your post require modifications. Please update according to our feedbacks.";

        // Reached when none of the five flags is set, which the code treats as under review.
        return "Your post review is 'On-Going', please allow us some time to verify the content " +
                "in details before giving you the approval to publish it on your social media(s).";
    }

    public static String getStatusFromPost(CampaignPost post)
    {
        // Uses the same order as the description and colour helpers, so label, text and colour
        // always describe the same state.
        if(post.getIsRejected())
            return "Rejected";
        else if(post.getIsSelected())
            return "Selected";
        else if(post.getIsPublished())
            return "Live";
        else if(post.getIsFraudulentPost())
            return "Suspicious";
        else if(post.getIsMustBeModified())
            return "To Modify";

        return "Pending";
    }

    public static int getStatusColorFromPost(CampaignPost post)
    {
        // Needs application set by shared(Context), since each colour is read from its resources.
        if(post.getIsRejected())
            return application.getResources().getColor(R.color.colorRedYoutube);
        else if(post.getIsSelected())
            return application.getResources().getColor(R.color.green);
        else if(post.getIsPublished())
            return application.getResources().getColor(R.color.blue_normal);
        else if(post.getIsFraudulentPost())
            return application.getResources().getColor(R.color.black);
        else if(post.getIsMustBeModified())
            return application.getResources().getColor(R.color.orange);

        return application.getResources().getColor(R.color.grey);
    }

    public static String getStatusFromCampaignJoined(InfluencerCampaign participation)
    {
        // Refusal is checked before selection, so a participation flagged both refused and
        // selected reads "REJECTED".
        if(participation.getIsRefused())
            return "REJECTED";
        else if(participation.getIsSelected())
            return "SELECTED";
        else if(participation.getIsPreSelected())
            return "PRE-SELECTED";
        return "PENDING";
    }

    public static String getStatusDescriptionFromCampaignJoined(InfluencerCampaign participation)
    {
        // Same order as getStatusFromCampaignJoined, so label and sentence always agree.
        if(participation.getIsRefused())
            return "Your participation has been rejected";
        else if(participation.getIsSelected())
            return "Congratulations, you have been selected. You can now post your content";
        else if(participation.getIsPreSelected())
            return "Congratulations, you have been pre-selected for this campaign";

        return "Your participation has been submitted, please wait for the brand approval";
    }

    public static int getStatusColorFromCampaignJoined(InfluencerCampaign participation)
    {
        // Same order as the two helpers above; the default orange marks a pending participation.
        if(participation.getIsRefused())
            return application.getResources().getColor(R.color.red);
        else if(participation.getIsSelected())
            return application.getResources().getColor(R.color.green);
        else if(participation.getIsPreSelected())
            return application.getResources().getColor(R.color.blue_normal);
        return application.getResources().getColor(R.color.orange);
    }

    public static boolean verifyWithRegex(String targetString, String pattern)
    {
        // String.matches must match the whole string: "abc123" fails against "[a-z]+" but passes
        // "[a-z]+\d+". The pattern is compiled on each call, an invalid one throws
        // PatternSyntaxException, and a null targetString throws NullPointerException.
        if(targetString.matches(pattern))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    //-----------------------------------------------------------------------------
    // COUNTRIES
    //-----------------------------------------------------------------------------
    private static void getCountriesDynamically(boolean isFromCache)
    {
        Log.d(TAG,"getCountriesDynamically()");

        // Same cache-then-network pattern as the translations. A success stores the list and
        // rebuilds the name and code collections; if that list came from the cache, the online
        // fetch follows. A failure changes nothing and stops the chain.
        ParseAPI.getCountries(isFromCache, new ParseAPICallback.CountriesCallBack() {
            @Override
            public void isCountriesRetrieved(boolean result, List<Country> listCountries, boolean isFromLocal) {
                if(result)
                {
                    // Must be assigned before prepareCountries(), which iterates countries.
                    countries = listCountries;
                    prepareCountries();

                    if(isFromLocal)
                    {
                        getCountriesDynamically(false);
                    }
                }
            }
        });
    }
    /**
     * Returns true only when the config's Android version parses to an integer above the app's own
     * literal; "104091" gives true, "104090" false. Non-numeric text such as "1.2" is caught and
     * left at 0, so missing config, missing version and bad text all return false.
     */
    public static Boolean isNewVersionAvailable() {
        Log.d(TAG, "isNewVersionAvailable()");
        if (config != null) {
            Log.d(TAG, "isNewVersionAvailable() :: config OK");
            if (config.getAndroidVersion() != null) {
                Log.d(TAG, "isNewVersionAvailable() :: android version OK");
                int versionAvailable = 0;
                try {
                    versionAvailable = Integer.parseInt(config.getAndroidVersion());
                } catch (Exception e) {
                    Log.d(TAG, "isNewVersionAvailable() :: error = " + e.getLocalizedMessage());
                }

                Log.d(TAG, "isNewVersionAvailable() :: config version = " + versionAvailable + " / app version = 104090");
                if (104090 < versionAvailable) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates new collections on each call instead of clearing the old ones, so references callers
     * got earlier keep the previous data. Two countries with the same name keep both list entries,
     * but the map keeps only the later code.
     */
    private static void prepareCountries()
    {
        Log.d(TAG,"prepareCountries()");

        countriesName = new ArrayList<String>();
        countriesCode = new ArrayList<String>();
        countriesHashMapName = new HashMap<String, String>();
        countriesHashMapCode = new HashMap<String, String>();

        for(int i = 0; i < countries.size(); i++)
        {
            countriesName.add(countries.get(i).getName());
            countriesCode.add(countries.get(i).getCode());
            countriesHashMapCode.put(countries.get(i).getName(), countries.get(i).getCode());
            countriesHashMapName.put(countries.get(i).getCode(), countries.get(i).getName());
        }
    }

    /**
     * These getters hand out the live collections, not copies; each is null until the first
     * country fetch succeeds.
     */
    public static List<String> getListCountriesName()
    {
        return countriesName;
    }

    public static List<String> getListCountriesCode()
    {
        return countriesCode;
    }

    /**
     * Despite the name, returns the name-to-code map built from countries.
     */
    public static HashMap<String, String> getHasMapCountriesCode()
    {
        return countriesHashMapCode;
    }

    /**
     * Returns the code-to-name map, e.g. "FR" gives "France" if that pair was loaded.
     */
    public static HashMap<String, String> getHasMapCountriesName()
    {
        return countriesHashMapName;
    }

}
