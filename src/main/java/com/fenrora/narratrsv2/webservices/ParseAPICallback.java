/*
 * Groups the listener interfaces through which asynchronous Parse-backed operations report their
 * results. Each nested interface declares a single method, so a caller can supply a lambda or an
 * anonymous class. Most of these methods take a success flag first, followed by the fetched model
 * object, list or count. The interfaces hold no state; when and on which thread they are called
 * depends entirely on the code that invokes them.
 */
package com.fenrora.narratrsv2.webservices;

import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Country;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.InfluencerBankAccount;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.InfluencerConversation;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.MultiLanguages;
import com.fenrora.narratrsv2.model.NarratrsConfig;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.model.ScrapListing;
import com.fenrora.narratrsv2.model.UserWallet;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.List;

public class ParseAPICallback {

    // retrieve an encoded file
    public interface ParseEncodedFile {
        /**
         * Unlike most listeners here, this one hands back an Exception alongside the object, so
         * the caller can see the cause when isSuccess is false.
         */
        void done(boolean isSuccess, ParseObject parseObject, Exception e);
    }

    // check user exists by username or email address
    public interface CheckUserCallBack {
        /**
         * The two flags are independent, so a taken username and a taken email can be reported
         * separately in one call.
         */
        void callbackUserExist(boolean isUsernameExist, boolean isEmailExist);
    }

    // check user exists by username, with an acceptable name suggestion
    public interface AutoCompleteCheckUserCallBack {
        /**
         * Carries a suggested name and the list of matched users along with the existence flag.
         */
        void callbackAutoCompleteUser(boolean isUsernameExist, String acceptableName, List<ParseUser> listResult);
    }

    public interface FindUserCallBack{
        /**
         * Two flags let a caller tell a failed lookup (isSuccess false) apart from one that ran
         * but matched nothing (isFound false).
         */
        void isExisting(boolean isSuccess, boolean isFound);
    }

    public interface UserCallBack {
        void isLogged(boolean isSuccess);
    }

    public interface RefreshUserInfosCallBack {
        void done(boolean isSuccess, Influencer influencer);
    }

    public interface UserRoleCallBack {
        void isUpdated(boolean isUpdated);
    }

    public interface InfluencerCallBack {
        void isCreated(boolean isSuccess, Influencer influencer);
    }

    public interface AssociationCallBack {
        void isAssociated(boolean isSuccess);
    }

    public interface LostPasswordCallBack {
        /**
         * Returns the Exception instead of a model object, so the caller can report why the email
         * step failed.
         */
        void isEmailSent(boolean isSuccess, Exception e);
    }

    public interface ConfigCallBack {
        void isConfigRetrieved(boolean isSuccess, NarratrsConfig config);
    }

    public interface CountriesCallBack {
        /**
         * Here the list comes before isEmpty. Implementers must match parameters by position, not
         * by analogy with TranslationsCallBack.
         */
        void isCountriesRetrieved(boolean isCountryRetrieved, List<Country> countries, boolean isEmpty);
    }

    public interface TranslationsCallBack {
        /**
         * The order is reversed from CountriesCallBack: isEmpty precedes the list.
         */
        void isTranslationsRetrieved(boolean isTranslationsRetrieved, boolean isEmpty, List<MultiLanguages> listLanguage);
    }

    public interface InfluencerNumberCallback {
        /**
         * The count is a primitive int, so even a failure has to pass some number, and a caller
         * should check isSuccess first.
         */
        void isDone(boolean isSuccess, int nbInfluencer);
    }

    public interface UserMessagesCallback {
        void isDone(boolean isSuccess, List<InfluencerConversation> listMessages);
    }

    public interface ConversationCallback {
        void isDone(boolean isSuccess, InfluencerConversation conversation);
    }

    public interface UserPostsCallback {
        void isDone(boolean isSuccess, List<CampaignPost> listPosts);
    }

    public interface UserWalletCallback {
        void isDone(boolean isSuccess, UserWallet wallet);
    }

    public interface NotificationsCallBack {
        void isDone(boolean isSuccess, List<InfluencerNotification> listNotifications);
    }

    public interface CampaignsCallBack {
        void isDone(boolean isSuccess, List<Campaign> listCampaigns);
    }

    public interface InfluencerCampaignsCallBack {
        void isDone(boolean isSuccess, List<InfluencerCampaign> listInfluencerCampaigns);
    }

    public interface AlreadyJoinedCampaignsCallBack {
        /**
         * The separate campaignFound flag lets a caller distinguish "no matching record" from a
         * failed query without inspecting the campaign argument.
         */
        void isDone(boolean isSuccess, boolean campaignFound, InfluencerCampaign campaign);
    }

    public interface NewsCallBack {
        void isDone(boolean isSuccess, List<News> listNews);
    }

    public interface FAQCallBack {
        void isDone(boolean isSuccess, List<FAQ> listFAQ);
    }

    public interface InfluencerProfileCallback {
        void isDone(boolean isSuccess, Influencer influencer);
    }

    public interface InfluencerBankAccountCallBack {
        void isDone(boolean isSuccess, InfluencerBankAccount bankAccount);
    }

    public interface InfluencerBillsCallBack {
        void isDone(boolean isSuccess, List<Bills> listBills);
    }

    public interface ListScrapingCallBack {
        /**
         * Reports scraped listings with a success flag, in the same shape as the other list
         * listeners.
         */
        void isDone(boolean isSuccess, List<ScrapListing> listResult);
    }


}
