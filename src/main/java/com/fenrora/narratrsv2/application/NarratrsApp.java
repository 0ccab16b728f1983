/*
 * Sets up process-wide services when the app starts. It installs MultiDex as the base context is
 * attached, and onCreate then runs initSingletons once. initSingletons sets up Config, registers
 * every Parse model subclass, and initialises the Parse client with a local datastore from Config
 * values. After that it sets up AppCore and the TikTok open API. onLowMemory only logs before
 * deferring to the framework.
 */
package com.fenrora.narratrsv2.application;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.TikTokOpenConfig;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.core.Config;
import com.fenrora.narratrsv2.model.Account;
import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignBrief;
import com.fenrora.narratrsv2.model.CampaignFormField;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.CampaignSurvey;
import com.fenrora.narratrsv2.model.ChatMessage;
import com.fenrora.narratrsv2.model.Comment;
import com.fenrora.narratrsv2.model.Configuration;
import com.fenrora.narratrsv2.model.Contact;
import com.fenrora.narratrsv2.model.ContactForm;
import com.fenrora.narratrsv2.model.Contract;
import com.fenrora.narratrsv2.model.Country;
import com.fenrora.narratrsv2.model.CountryNew;
import com.fenrora.narratrsv2.model.Document;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.InfluencerAddress;
import com.fenrora.narratrsv2.model.InfluencerBankAccount;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.InfluencerConversation;
import com.fenrora.narratrsv2.model.InfluencerMessage;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.Interstitiel;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.MultiLanguages;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.model.ScrapListing;
import com.fenrora.narratrsv2.model.TranslateTag;
import com.fenrora.narratrsv2.model.TranslateText;
import com.fenrora.narratrsv2.model.UserWallet;
import com.fenrora.narratrsv2.model.UserWalletHistory;
import com.parse.Parse;
import com.parse.ParseObject;
import com.parse.ParseRole;

public class NarratrsApp extends MultiDexApplication {

    private static String TAG = "Narratrs App";

    @Override
    public void onCreate() {
        // Logged before super.onCreate, so it marks the start of application creation.
        Log.d(TAG, "Create Application");
        super.onCreate();

        // init App Singletons
        initSingletons();

    }

    /**
     * Initialize the Application Singletons
     */
    protected void initSingletons() {
        Log.d(TAG, "Init Singletons");

        // Config is set up first, with the application context rather than an activity, so it does
        // not hold on to any screen; the second argument is passed through as given.
        Config.shared(getApplicationContext(), 3);

        // Register the Parse models
        ParseObject.registerSubclass(Media.class);
        ParseObject.registerSubclass(Configuration.class);
        // ParseRole is the SDK's own role class, registered here along with the app's models.
        ParseObject.registerSubclass(ParseRole.class);

        // Parse requires subclasses to be registered before Parse.initialize, so that query
        // results come back as these model types; a model left out of this list would be returned
        // as a plain ParseObject.
        ParseObject.registerSubclass(CampaignFormField.class);
        ParseObject.registerSubclass(Influencer.class);
        ParseObject.registerSubclass(InfluencerNotification.class);
        ParseObject.registerSubclass(InfluencerAddress.class);
        ParseObject.registerSubclass(Contract.class);
        ParseObject.registerSubclass(Campaign.class);
        ParseObject.registerSubclass(MediaBlog.class);
        ParseObject.registerSubclass(News.class);
        ParseObject.registerSubclass(FAQ.class);
        ParseObject.registerSubclass(InfluencerMessage.class);
        ParseObject.registerSubclass(InfluencerConversation.class);
        ParseObject.registerSubclass(UserWalletHistory.class);
        ParseObject.registerSubclass(UserWallet.class);
        ParseObject.registerSubclass(CampaignPost.class);
        ParseObject.registerSubclass(CampaignSurvey.class);
        ParseObject.registerSubclass(InfluencerCampaign.class);
        ParseObject.registerSubclass(Comment.class);
        ParseObject.registerSubclass(Contact.class);
        ParseObject.registerSubclass(Document.class);
        ParseObject.registerSubclass(Account.class);
        ParseObject.registerSubclass(Country.class);
        ParseObject.registerSubclass(MultiLanguages.class);
        ParseObject.registerSubclass(ContactForm.class);
        ParseObject.registerSubclass(InfluencerBankAccount.class);
        ParseObject.registerSubclass(ScrapListing.class);
        ParseObject.registerSubclass(Bills.class);
        ParseObject.registerSubclass(CountryNew.class);
        ParseObject.registerSubclass(Interstitiel.class);
        ParseObject.registerSubclass(TranslateTag.class);
        ParseObject.registerSubclass(TranslateText.class);
        ParseObject.registerSubclass(ChatMessage.class);
        // After the last registration, the log level is set, and then the client is built with the
        // app id, client key and server URL from Config. enableLocalDataStore lets objects be
        // pinned and queried on the device.
        ParseObject.registerSubclass(CampaignBrief.class);

        // Set the Parse log level
        Parse.setLogLevel(Parse.LOG_LEVEL_DEBUG);

        // Init Parse with server and client keys
        Parse.initialize(new Parse.Configuration.Builder(this).applicationId(Config.PARSE_APP_ID).clientKey(Config.PARSE_CLIENT_KEY).server(Config.PARSE_URL_SERVER).enableLocalDataStore().build());

        // Init AppCore Singleton
        AppCore.shared(getApplicationContext());
        // Runs after AppCore is set up, at the end of start-up, registering the TikTok client key
        // with the SDK's factory before any screen uses it.
        TikTokOpenApiFactory.init(new TikTokOpenConfig("YOUR_TIKTOK_CLIENT_KEY"));
    }

    @Override
    public void onLowMemory() {
        Log.d(TAG, "Performance drop - Low Memory, time to clean up memory, data and cache");
        super.onLowMemory();
    }

    @Override
    protected void attachBaseContext(Context base) {
        Log.d(TAG, "Attach application to MultiDex");
        // MultiDex.install runs after super.attachBaseContext because it needs the attached base
        // context to load the secondary dex files before other app classes are touched.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
