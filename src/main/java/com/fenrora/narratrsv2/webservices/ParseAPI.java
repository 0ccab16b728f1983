/*
 * Static wrappers around the Parse SDK for this app's backend. They cover app config, countries,
 * translations, login, sign-up and password reset, influencer profiles and roles, conversations,
 * posts, wallets, notifications, campaigns, news, bank accounts, bills, scrape listings, FAQ
 * entries and JPEG media uploads. Each method builds a ParseQuery or a ParseObject, starts a
 * background find, get, count or save, and reports the outcome through a ParseAPICallback
 * interface, usually as a success flag plus the result or null. The class keeps no state beyond
 * its log tag. refreshUserInfos only acts once the user carries the "influencer" pointer that
 * associateUserWithInfluencerProfile writes.
 */
package com.fenrora.narratrsv2.webservices;

import android.graphics.Bitmap;
import android.util.Log;

import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Country;
import com.fenrora.narratrsv2.model.CountryNew;
import com.fenrora.narratrsv2.model.FAQ;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.InfluencerBankAccount;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.InfluencerConversation;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MultiLanguages;
import com.fenrora.narratrsv2.model.NarratrsConfig;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.model.ScrapListing;
import com.fenrora.narratrsv2.model.UserWallet;
import com.parse.CountCallback;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseQuery;
import com.parse.ParseRole;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.parse.SaveCallback;
import com.parse.SignUpCallback;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Has no fields besides TAG, so every method depends only on its arguments and the Parse SDK's own
 * state, such as the current user and the local datastore.
 */
public class ParseAPI {


    /**
     * Log tag shared by every Log.d call in this class.
     */
    public static final String TAG = "ParseAPI";

    /**
     * Reads the first NarratrsConfig row from the server. When the table is empty,
     * getFirstInBackground reports OBJECT_NOT_FOUND as an exception, so an empty table reaches the
     * caller as isConfigRetrieved(false, null), the same as a network failure.
     */
    public static void getConfigApp(final ParseAPICallback.ConfigCallBack callBack){
        Log.d(TAG,"getConfigApp()");

        ParseQuery<NarratrsConfig> query = ParseQuery.getQuery(NarratrsConfig.class);
        // Each include makes the server return the pointed-to file objects in full, so the caller
        // can read them from the config without a second fetch.
        query.include("downloadableFile");
        query.include("MentionsLegalesFichier");
        query.include("CGUFichier");
        query.getFirstInBackground(new GetCallback<NarratrsConfig>() {
            @Override
            public void done(NarratrsConfig narratrsConfig, ParseException e) {
                // When the callback is null, the query still runs and its result is dropped.
                if (callBack != null) {
                    if (e == null) {
                        callBack.isConfigRetrieved(true,narratrsConfig);
                    } else {
                        callBack.isConfigRetrieved(false,null);
                    }
                }
            }
        });
    }

    /**
     * Returns every Country sorted by name in ascending order. A query with no matches succeeds
     * with an empty list rather than an exception, so an empty table yields
     * isCountriesRetrieved(true, emptyList, isLocal).
     */
    public static void getCountries(final boolean isLocal,final ParseAPICallback.CountriesCallBack callBack){
        Log.d(TAG,"getCountries()");
        ParseQuery<Country> query = ParseQuery.getQuery(Country.class);
        query.orderByAscending("name");
        // With isLocal set, the query reads only objects already pinned in the device's local
        // datastore and makes no network request.
        if(isLocal)
            query.fromLocalDatastore();
        query.findInBackground(new FindCallback<Country>() {
            @Override
            public void done(List<Country> list, ParseException e) {
                if(callBack != null){
                    if (e == null) {
                        // isLocal is echoed back so a caller that issues both a local and a remote
                        // request can tell which source answered.
                        callBack.isCountriesRetrieved(true, list,isLocal);
                    } else {
                        callBack.isCountriesRetrieved(false, null,isLocal);
                    }
                }
            }
        });
    }


    /**
     * Fetches the MultiLanguages table either from the local datastore or from the server and
     * hands back the raw list. Failure passes null, so the caller must check the flag before using
     * the list.
     */
    public static void getAllTranslations(final boolean isLocal,final ParseAPICallback.TranslationsCallBack callBack){
        Log.d(TAG,"getAllTranslations() :: isLocal = "+String.valueOf(isLocal));
        ParseQuery<MultiLanguages> query = ParseQuery.getQuery(MultiLanguages.class);
        // Raises the query limit from the SDK default of 100 so that up to 10000 translation rows
        // come back in one request; rows beyond that are not fetched.
        query.setLimit(10000);
        if(isLocal)
            query.fromLocalDatastore();
        query.findInBackground(new FindCallback<MultiLanguages>() {
            @Override
            public void done(List<MultiLanguages> list, ParseException e) {
                if(callBack != null){
                    if (e == null) {
                        callBack.isTranslationsRetrieved(true, isLocal,list);
                    } else {
                        callBack.isTranslationsRetrieved(false,isLocal,null);
                    }
                }
            }
        });
    }

    /**
     * Reports through isExisting(querySucceeded, userFound) whether any ParseUser has this email.
     * The email must be non-null, because trim() is called on it directly.
     */
    public static void findUserWithEmail(String email,final ParseAPICallback.FindUserCallBack callBack){
        ParseQuery<ParseUser> query = ParseUser.getQuery();
        query.whereEqualTo("email", email.trim().toLowerCase());
        query.setLimit(1);
        query.getFirstInBackground(new GetCallback<ParseUser>()
        {
            public void done(ParseUser user, ParseException e)
            {
                if(e == null) {
                    if (user != null) {
                        callBack.isExisting(true,true);
                    } else {
                        callBack.isExisting(true,false);
                    }
                } else {

                    Log.d(TAG,"findUserWithEmail() :: error ("+e.getCode()+") = "+e.getLocalizedMessage());
                    // Code 101 is ParseException.OBJECT_NOT_FOUND, which getFirst raises when
                    // nothing matches. It is therefore treated as a successful lookup that found
                    // no user, and only other error codes count as a failed query.
                    if(e.getCode() == 101){
                        callBack.isExisting(true,false);
                    } else {
                        callBack.isExisting(false, false);
                    }
                }
            }
        });
    }

    /**
     * Logs in with the given credentials. On success the SDK makes this user the current
     * ParseUser. Only the username is logged, never the password.
     */
    public static void loginUser(final String username, final String password, final ParseAPICallback.UserCallBack callBack){
        Log.d(TAG,"loginUser() : username = "+username);
        ParseUser.logInInBackground(
                username,  // login username
                password,  // login password
                new LogInCallback() {
                    public void done(ParseUser user, ParseException e) {
                        Log.d(TAG,"logInInBackground() :: callback");
                        if (callBack != null) {
                            // A wrong password or unknown user arrives as an exception, so
                            // isLogged(false) covers both a rejected login and a network error
                            // without telling them apart.
                            if (e == null) {
                                if (user != null) {
                                    Log.d(TAG,"logInInBackground() :: callback = user connected");
                                    callBack.isLogged(true);
                                } else {
                                    Log.d(TAG,"logInInBackground() :: callback = user NOT connected");
                                    callBack.isLogged(false);
                                }
                            } else {
                                Log.d(TAG,"logInInBackground() :: callback = exception {"+e.getLocalizedMessage()+"}");
                                callBack.isLogged(false);
                            }
                        }
                    }
                });
    }

    /**
     * Re-fetches from the server the Influencer that the user's "influencer" pointer refers to,
     * with its lastChatMessageRead pointer expanded, and passes that fresh copy to the callback.
     */
    public static void refreshUserInfos(ParseUser user,final ParseAPICallback.RefreshUserInfosCallBack callBack ){
        if(user != null) {
            // When the user is null or has no influencer pointer yet, nothing is queried and the
            // callback is never called, so a caller waiting on it gets no answer.
            if(user.getParseObject("influencer") != null){
                Influencer influencerPob = (Influencer) user.getParseObject("influencer");
                // The lookup is by objectId only. If that object was deleted or is not readable,
                // the get fails and done(false, null) is reported.
                ParseQuery.getQuery(Influencer.class).include("lastChatMessageRead").getInBackground(influencerPob.getObjectId(), new GetCallback<Influencer>() {
                    @Override
                    public void done(Influencer influencer, ParseException e1) {
                        if (callBack != null) {
                            if (e1 == null && influencer != null) {
                                callBack.done(true, influencer);
                            } else {
                                callBack.done(false,null);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Signs up a new ParseUser whose username and email are both the lowercased username, so the
     * user logs in with their email address. The password is never logged.
     */
    public static void registerUser(final String familyName, final String name, final String username, final String password, final String phoneNumber, final ParseAPICallback.UserCallBack callBack){
        Log.d(TAG,"loginUser() : familyName = "+familyName+" / name = "+name+" / username = "+username+" / phoneNumber = "+phoneNumber);
        ParseUser user = new ParseUser();
        // String.valueOf on a null String returns the text "null". A null argument is therefore
        // stored as the literal string "null" rather than being left empty; the same applies to
        // the password, names and phone.
        user.setUsername(String.valueOf(username).toLowerCase());
        user.setPassword(String.valueOf(password));
        user.setEmail(String.valueOf(username).toLowerCase());
        user.put("lastName",String.valueOf(familyName));
        user.put("firstName",String.valueOf(name));
        user.put("phone",String.valueOf(phoneNumber));
        user.signUpInBackground(new SignUpCallback() {
            public void done(ParseException e) {
                Log.d(TAG,"logInInBackground() :: callback");
                if(callBack != null) {
                    if (e == null) {
                        // A successful sign-up also logs the new user in. Success is reported only
                        // if ParseUser.getCurrentUser() is set after the sign-up completes.
                        if (ParseUser.getCurrentUser() != null) {
                            Log.d(TAG,"logInInBackground() :: callback = user connected");
                            callBack.isLogged(true);
                        } else {
                            Log.d(TAG,"logInInBackground() :: callback = user NOT connected");
                            callBack.isLogged(false);
                        }
                    } else {
                        Log.d(TAG,"logInInBackground() :: callback = exception {"+e.getLocalizedMessage()+"}");
                        callBack.isLogged(false);
                    }
                }
            }
        });
    }


    /**
     * Creates and saves a new Influencer row with the contact details and the two platform flags.
     * The row is not linked to any ParseUser here; associateUserWithInfluencerProfile does that
     * with the object passed to the callback.
     */
    public static void createInfluencerProfile(final String familyName, final String name,final String username,final String phoneNumber,final Date birthDate,final String birthDateText,
                                               final String country,final CountryNew countryNew, final String  friendReferral,final String instagramUserName,final ParseAPICallback.InfluencerCallBack callBack){
        Log.d(TAG,"createInfluencerProfile() : familyName = "+familyName+" / name = "+name+" / username = "+username+" / phoneNumber = "+phoneNumber);
        Influencer influencer = new Influencer();
        influencer.setEmail(username);
        influencer.setPhone(phoneNumber);
        influencer.setFirstName(name);
        influencer.setLastName(familyName);
        influencer.setCountry(country);
        // Every profile created through this method gets isTokotown false and isNarrators true.
        influencer.setIsTokotown(false);
        influencer.setIsNarrators(true);
        // Each optional value is set only when non-null, so a missing birth date, country object,
        // referral or Instagram name leaves that field absent instead of storing null.
        if(birthDate != null){
            influencer.setDateBirth(birthDate);
        }
        if(birthDateText != null){
            influencer.setDateBirthText(birthDateText);
        }
        if(countryNew != null){
            influencer.setCountryObject(countryNew);
        }
        if(friendReferral != null){
            influencer.setFriendReferral(friendReferral);
        }
        if(instagramUserName != null){
            influencer.setInstagramUserName(instagramUserName);
        }
        influencer.saveInBackground(new SaveCallback() {
            @Override
            public void done(com.parse.ParseException e) {
                if(callBack != null) {
                    if (e == null) {
                        // The callback receives the same Influencer instance that was saved. After
                        // a successful save it carries its server objectId, which
                        // associateUserWithInfluencerProfile needs when it stores the pointer.
                        callBack.isCreated(true, influencer);
                    } else {
                        callBack.isCreated(false, null);
                    }
                }
            }
        });
    }


    /**
     * Stores the influencer as the user's "influencer" pointer and saves the user. This is the
     * link that refreshUserInfos later follows.
     */
    public static void associateUserWithInfluencerProfile(ParseUser user,Influencer influencer,final ParseAPICallback.AssociationCallBack callBack){
        Log.d(TAG, "associateUserWithInfluencerProfile()");
        // With a null user nothing is saved and the callback is never called.
        if(user != null){
            user.put("influencer",influencer);
            user.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if(callBack != null) {
                        if (e == null) {
                            callBack.isAssociated(true);
                        } else {
                            callBack.isAssociated(false);
                        }
                    }
                }
            });
        }
    }


    /**
     * Overwrites the user's email, lastName, firstName, job and dept fields and saves them. Null
     * arguments are stored as the text "null", as in registerUser.
     */
    public static void saveUserInfos(ParseUser user,final String familyName, final String name,final String email,final String poste,final String company, final ParseAPICallback.UserCallBack callBack){
        if(user != null) {
            // Only the email changes, not the username. After this call the login name set by
            // registerUser and the stored email can differ.
            user.setEmail(String.valueOf(email));
            user.put("lastName",String.valueOf(familyName));
            user.put("firstName",String.valueOf(name));
            user.put("job",String.valueOf(poste));
            user.put("dept",String.valueOf(company));
            user.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if(callBack != null) {
                        if (e == null) {
                            callBack.isLogged(true);
                        } else {
                            callBack.isLogged(false);
                        }
                    }
                }
            });
        } else {
            // A null user fails at once, on the calling thread, without any network call.
            if(callBack != null)
                callBack.isLogged(false);
        }
    }


    /**
     * Asks the Parse server to send a password-reset email. The address is passed through
     * unchanged, without the trimming or lowercasing that findUserWithEmail applies.
     */
    public static void retrieveLostPassword(String email,final ParseAPICallback.LostPasswordCallBack callBack){
        Log.d(TAG,"retrieveLostPassword() :: email = "+email);
        ParseUser.requestPasswordResetInBackground(email,new RequestPasswordResetCallback(){
            @Override
            public void done(ParseException e) {
                if(callBack != null) {
                    if (e == null) {
                        callBack.isEmailSent(true, null);
                    } else {
                        Log.d(TAG,"retrieveLostPassword() :: callback = exception {"+e.getLocalizedMessage()+"}");
                        // The ParseException is handed to the caller, so it can inspect the error
                        // code or show the message.
                        callBack.isEmailSent(false, e);
                    }
                }
            }
        });
    }

    /**
     * Looks up the ParseRole whose name equals roleName, adds the user to that role's users
     * relation and saves the role. Each failure path reports isUpdated(false): the lookup fails
     * (including when no such role exists), the role comes back null, or the save fails.
     */
    public static void setUserRole(String roleName,final ParseUser user,final ParseAPICallback.UserRoleCallBack callBack){
        Log.d(TAG,"setUserRole()");
        ParseQuery<ParseRole> roleQuery = ParseRole.getQuery();
        roleQuery.whereEqualTo("name", roleName);
        roleQuery.getFirstInBackground(new GetCallback<ParseRole>(){
            @Override
            public void done(ParseRole userRole,ParseException e) {
                if(e == null){
                    if(userRole != null) {
                        // Adding to the relation only changes the local role object. The
                        // membership takes effect on the server only once the save below succeeds.
                        userRole.getUsers().add(user);
                        userRole.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e1) {
                                if(callBack != null) {
                                    if (e1 == null) {
                                        callBack.isUpdated(true);
                                    } else {
                                        Log.d(TAG,"setUserRole() :: saving user role retrieved exception ("+String.valueOf(e1.getCode())+") = "+e1.getLocalizedMessage());
                                        callBack.isUpdated(false);
                                    }
                                }
                            }
                        });
                    } else {
                        // getFirst normally reports a missing role as an exception, so this null
                        // branch is a guard rather than the usual "not found" path.
                        Log.d(TAG,"setUserRole() :: get first user role OK but object NULL");
                        if(callBack != null) {
                            callBack.isUpdated(false);
                        }
                    }
                } else {
                    // With no role of that name, getFirst raises OBJECT_NOT_FOUND and the call
                    // ends up here.
                    Log.d(TAG,"setUserRole() :: get first user role exception = ("+String.valueOf(e.getCode())+") = "+e.getLocalizedMessage());
                    if(callBack != null) {
                        callBack.isUpdated(false);
                    }
                }
            }
        });
    }


    public static void searchForInfluencerEmail(String email,final ParseAPICallback.InfluencerProfileCallback callback){
        Log.d(TAG,"searchForInfluencerEmail() :: email = "+email);
        ParseQuery<Influencer> query = ParseQuery.getQuery(Influencer.class);
        // case-insensitive exact match on the literal email
        query.whereMatches("email", "^" + Pattern.quote(String.valueOf(email)) + "$", "i");
        // When several profiles share the email, the oldest one is returned.
        query.orderByAscending("createdAt");
        query.getFirstInBackground(new GetCallback<Influencer>() {
            @Override
            public void done(Influencer list, ParseException e) {
                if(callback != null){
                    if (e == null) {
                        Log.d(TAG,"searchForInfluencerEmail() :: success = true");
                        if (list != null) {
                            Log.d(TAG,"searchForInfluencerEmail() :: success WITH PROFILE OK");
                            callback.isDone(true, list);
                        } else {
                            Log.d(TAG,"searchForInfluencerEmail() :: success BUT NO PROFILE");
                            callback.isDone(true, null);
                        }
                    } else {
                        // getFirst reports no match as OBJECT_NOT_FOUND, so an address with no
                        // profile also reaches this branch and is delivered as isDone(false,
                        // null), the same as a network failure.
                        Log.d(TAG,"searchForInfluencerEmail() :: Exception ERROR ("+String.valueOf(e.getCode())+") = "+e.getLocalizedMessage());
                        callback.isDone(false, null);
                    }
                }
            }
        });
    }


    /**
     * Counts the InfluencerCampaign rows pointing at this campaign, which is the number of
     * influencers that joined it, without downloading the rows themselves.
     */
    public static void getInfluencersNumberInCampaign(Campaign campaign,final ParseAPICallback.InfluencerNumberCallback callBack){
        Log.d(TAG,"getInfluencersNumberInCampaign()");
        ParseQuery<InfluencerCampaign> query = ParseQuery.getQuery(InfluencerCampaign.class);
        query.whereEqualTo("campaign",campaign);
        query.countInBackground(new CountCallback(){
            @Override
            public void done(int number,ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        Log.d(TAG, "Number of influencers = " + String.valueOf(number));
                        callBack.isDone(true, number);
                    } else {
                        // A failed count is reported as 0 with the flag false. The caller must
                        // check the flag to tell a failure from a campaign with no influencers.
                        callBack.isDone(false, 0);
                    }
                }
            }
        });
    }


    /**
     * Fetches the single conversation between one influencer and one campaign. When no
     * conversation exists yet, getFirst raises OBJECT_NOT_FOUND and isDone(false, null) is
     * reported.
     */
    public static void getCampaignConversation(final Influencer influencer,final Campaign campaign, final ParseAPICallback.ConversationCallback callBack){
        Log.d(TAG,"getCampaignConversation()");
        ParseQuery<InfluencerConversation> campaignQuery = ParseQuery.getQuery(InfluencerConversation.class);
        campaignQuery.whereEqualTo("influencer",influencer);
        campaignQuery.whereEqualTo("campaign",campaign);
        campaignQuery.include("campaign");
        campaignQuery.include("influencer");
        // Dotted include paths expand nested pointers: each message's author, the author's picture
        // and the attached media are all returned in the same response, so the messages can be
        // shown without more fetches.
        campaignQuery.include("influencer.picture");
        campaignQuery.include("messages");
        campaignQuery.include("messages.influencer");
        campaignQuery.include("messages.media");
        campaignQuery.include("messages.influencer.picture");
        campaignQuery.setLimit(10000);
        // If duplicate conversations exist for the same pair, the one updated most recently is
        // chosen.
        campaignQuery.orderByDescending("updatedAt");
        campaignQuery.getFirstInBackground(new GetCallback<InfluencerConversation>() {
            @Override
            public void done(InfluencerConversation list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        Log.d(TAG,"getCampaignConversation() :: Exception code "+String.valueOf(e.getCode())+" = "+e.getLocalizedMessage());
                        callBack.isDone(false, null);
                    }
                }
            }
        });
    }


    /**
     * Returns every conversation of the influencer across all campaigns, newest activity first,
     * with the same nested includes as getCampaignConversation.
     */
    public static void getUserConversations(final Influencer influencer, final ParseAPICallback.UserMessagesCallback callBack){
        Log.d(TAG,"getUserConversations()");
        ParseQuery<InfluencerConversation> campaignQuery = ParseQuery.getQuery(InfluencerConversation.class);
        campaignQuery.whereEqualTo("influencer",influencer);
        campaignQuery.include("campaign");
        campaignQuery.include("influencer");
        campaignQuery.include("influencer.picture");
        campaignQuery.include("messages");
        campaignQuery.include("messages.influencer");
        campaignQuery.include("messages.media");
        campaignQuery.include("messages.influencer.picture");
        // Up to 10000 conversations are returned in one request; older ones beyond that are not
        // fetched.
        campaignQuery.setLimit(10000);
        campaignQuery.orderByDescending("updatedAt");
        campaignQuery.findInBackground(new FindCallback<InfluencerConversation>() {
            @Override
            public void done(List<InfluencerConversation> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }


    /**
     * Returns every CampaignPost written by this influencer, most recently updated first,
     * published or not.
     */
    public static void getUserPosts(Influencer influencer,final ParseAPICallback.UserPostsCallback callBack){
        Log.d(TAG,"getUserPosts()");
        ParseQuery<CampaignPost> query = ParseQuery.getQuery(CampaignPost.class);
        // pictureOne and video are included together with the numbered slots picture1 to picture10
        // and video1 to video10, so each post arrives with all of its media objects expanded.
        // getUserPostsForCampaign and getPostsForCampaing repeat this list, and posts look the
        // same only if all three stay alike.
        query.include("pictureOne");
        query.include("video");
        query.include("influencer");
        query.include("influencer.picture");
        query.include("campaign");
        query.include("picture1");
        query.include("picture2");
        query.include("picture3");
        query.include("picture4");
        query.include("picture5");
        query.include("picture6");
        query.include("picture7");
        query.include("picture8");
        query.include("picture9");
        query.include("picture10");
        query.include("video1");
        query.include("video2");
        query.include("video3");
        query.include("video4");
        query.include("video5");
        query.include("video6");
        query.include("video7");
        query.include("video8");
        query.include("video9");
        query.include("video10");
        // Posts are matched by pointer to this influencer object, so it must be a saved object
        // with an objectId.
        query.whereEqualTo("influencer",influencer);
        query.setLimit(10000);
        query.orderByDescending("updatedAt");
        query.findInBackground(new FindCallback<CampaignPost>() {
            @Override
            public void done(List<CampaignPost> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }


    /**
     * Same query and includes as getUserPosts, narrowed to one campaign: the result is this
     * influencer's posts in that campaign, published or not.
     */
    public static void getUserPostsForCampaign(Influencer influencer, Campaign campaign,final ParseAPICallback.UserPostsCallback callBack){
        Log.d(TAG,"getUserPosts()");
        ParseQuery<CampaignPost> query = ParseQuery.getQuery(CampaignPost.class);
        query.include("pictureOne");
        query.include("video");
        query.include("influencer");
        query.include("influencer.picture");
        query.include("campaign");
        query.include("picture1");
        query.include("picture2");
        query.include("picture3");
        query.include("picture4");
        query.include("picture5");
        query.include("picture6");
        query.include("picture7");
        query.include("picture8");
        query.include("picture9");
        query.include("picture10");
        query.include("video1");
        query.include("video2");
        query.include("video3");
        query.include("video4");
        query.include("video5");
        query.include("video6");
        query.include("video7");
        query.include("video8");
        query.include("video9");
        query.include("video10");
        query.whereEqualTo("influencer",influencer);
        // Both conditions must hold, so only the posts of this influencer in this campaign match.
        query.whereEqualTo("campaign",campaign);
        query.setLimit(10000);
        query.orderByDescending("updatedAt");
        query.findInBackground(new FindCallback<CampaignPost>() {
            @Override
            public void done(List<CampaignPost> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }



    /**
     * Returns the published posts of every influencer in one campaign, with the same media
     * includes as getUserPosts.
     */
    public static void getPostsForCampaing(Campaign campaign,final ParseAPICallback.UserPostsCallback callBack){
        Log.d(TAG,"getPostsForCampaing()");
        ParseQuery<CampaignPost> query = ParseQuery.getQuery(CampaignPost.class);
        query.include("pictureOne");
        query.include("video");
        query.include("influencer");
        query.include("influencer.picture");
        query.include("campaign");
        query.include("picture1");
        query.include("picture2");
        query.include("picture3");
        query.include("picture4");
        query.include("picture5");
        query.include("picture6");
        query.include("picture7");
        query.include("picture8");
        query.include("picture9");
        query.include("picture10");
        query.include("video1");
        query.include("video2");
        query.include("video3");
        query.include("video4");
        query.include("video5");
        query.include("video6");
        query.include("video7");
        query.include("video8");
        query.include("video9");
        query.include("video10");
        query.whereEqualTo("campaign",campaign);
        // Unlike the two per-influencer queries above, drafts and other unpublished posts are
        // excluded here.
        query.whereEqualTo("isPublished",true);
        query.setLimit(10000);
        query.orderByDescending("updatedAt");
        query.findInBackground(new FindCallback<CampaignPost>() {
            @Override
            public void done(List<CampaignPost> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }



    /**
     * Fetches the influencer's wallet with its history entries, each entry's campaign, and both
     * payment-demand fields expanded. With no wallet, getFirst raises OBJECT_NOT_FOUND and
     * isDone(false, null) is reported.
     */
    public static void getUserWallet(Influencer influencer,final ParseAPICallback.UserWalletCallback callBack){
        Log.d(TAG,"getUserWallet()");
        ParseQuery<UserWallet> query = ParseQuery.getQuery(UserWallet.class);
        // "walletHistory.campaign" expands the campaign inside each history entry, so the entries
        // can show their campaign without a further query.
        query.include("walletHistory");
        query.include("walletHistory.campaign");
        query.include("walletPaymentDemand");
        query.include("walletPaymentDemands");
        query.include("influencer");
        query.include("influencer.picture");
        query.whereEqualTo("influencer",influencer);
        query.setLimit(10000);
        // If more than one wallet points at the influencer, the one updated most recently is
        // returned.
        query.orderByDescending("updatedAt");
        query.getFirstInBackground(new GetCallback<UserWallet>() {
            @Override
            public void done(UserWallet listMessages, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,listMessages);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }


    /**
     * Returns up to limit unread notifications for the influencer, newest first. Read
     * notifications are never returned here.
     */
    public static void getNotificationsInfluencer(Influencer influencer,int limit,final ParseAPICallback.NotificationsCallBack callBack){
        Log.d(TAG,"getNotificationsInfluencer()");
        ParseQuery<InfluencerNotification> campaignQuery = ParseQuery.getQuery(InfluencerNotification.class);
        campaignQuery.whereEqualTo("influencer",influencer);
        // Only rows with isRead exactly false match.
        campaignQuery.whereEqualTo("isRead",false);
        campaignQuery.setLimit(limit);
        campaignQuery.orderByDescending("updatedAt");
        campaignQuery.findInBackground(new FindCallback<InfluencerNotification>() {
            @Override
            public void done(List<InfluencerNotification> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        Log.d(TAG,"getNotificationsInfluencer() :: Error ("+String.valueOf(e.getCode())+") - "+e.getLocalizedMessage());
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }



    /**
     * Returns up to limit campaigns that are open to everyone, with influencers, posts, briefs and
     * each media's picture and video expanded.
     */
    public static void getCampaignsAvailable(int limit,final ParseAPICallback.CampaignsCallBack callBack){
        Log.d(TAG,"getCampaignsAvailable()");
        ParseQuery<Campaign> campaignQuery = ParseQuery.getQuery(Campaign.class);
        campaignQuery.include("influencers");
        campaignQuery.include("campaignPosts");
        campaignQuery.include("medias");
        campaignQuery.include("medias.picture");
        campaignQuery.include("medias.video");
        campaignQuery.include("campaignBriefs");
        // A campaign is listed only when its state is the string "Start" and isConfidential is
        // false; any other state, or a confidential campaign, is left out.
        campaignQuery.whereEqualTo("state","Start");
        campaignQuery.whereEqualTo("isConfidential",false);
        campaignQuery.setLimit(limit);
        campaignQuery.orderByDescending("updatedAt");
        campaignQuery.orderByDescending("recruitementEnd");
        campaignQuery.findInBackground(new FindCallback<Campaign>() {
            @Override
            public void done(List<Campaign> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        Log.d(TAG,"getCampaignsAvailable() :: Error ("+String.valueOf(e.getCode())+") - "+e.getLocalizedMessage());
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }


    /**
     * Returns the influencer's InfluencerCampaign join rows rather than Campaign objects. The
     * caller reads the campaign from each row, together with its medias, influencers, posts and
     * briefs.
     */
    public static void getCampaignsJoined(Influencer influencer,int limit,final ParseAPICallback.InfluencerCampaignsCallBack callBack){
        Log.d(TAG,"getCampaignsJoined()");
        ParseQuery<InfluencerCampaign> campaignQuery = ParseQuery.getQuery(InfluencerCampaign.class);
        campaignQuery.include("campaign");
        campaignQuery.include("campaign.medias");
        campaignQuery.include("campaign.medias.picture");
        campaignQuery.include("campaign.medias.video");
        campaignQuery.include("campaign.influencers");
        campaignQuery.include("campaign.campaignPosts");
        campaignQuery.include("campaign.campaignBriefs");
        // lastChatMessageRead is expanded on the join row, which holds per-influencer state for
        // that campaign.
        campaignQuery.include("lastChatMessageRead");
        campaignQuery.whereEqualTo("influencer", influencer);
        campaignQuery.setLimit(limit);
        campaignQuery.orderByDescending("updatedAt");
        campaignQuery.findInBackground(new FindCallback<InfluencerCampaign>() {
            @Override
            public void done(List<InfluencerCampaign> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        Log.d(TAG,"getCampaignsJoined() :: Error ("+String.valueOf(e.getCode())+") - "+e.getLocalizedMessage());
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }

    /**
     * Looks for the join row linking this influencer to this campaign and reports
     * isDone(querySucceeded, joined, row).
     */
    public static void isCampaignJoinedAlready(Influencer influencer,Campaign campaign,final ParseAPICallback.AlreadyJoinedCampaignsCallBack callBack){
        Log.d(TAG,"isCampaignJoinedAlready()");
        ParseQuery<InfluencerCampaign> campaignQuery = ParseQuery.getQuery(InfluencerCampaign.class);
        campaignQuery.include("campaign");
        campaignQuery.include("campaign.medias");
        campaignQuery.include("campaign.medias.picture");
        campaignQuery.include("campaign.medias.video");
        campaignQuery.include("campaign.influencers");
        campaignQuery.include("campaign.campaignPosts");
        campaignQuery.include("campaign.campaignBriefs");
        campaignQuery.whereEqualTo("influencer", influencer);
        campaignQuery.whereEqualTo("campaign", campaign);
        campaignQuery.setLimit(1);
        campaignQuery.orderByDescending("updatedAt");
        campaignQuery.getFirstInBackground(new GetCallback<InfluencerCampaign>() {
            @Override
            public void done(InfluencerCampaign list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        // A found row reports joined=true together with the row, so the caller can
                        // use the row directly without a second query.
                        if (list != null) {
                            callBack.isDone(true,true, list);
                        } else {
                            callBack.isDone(true,false, null);
                        }
                    } else {
                        // getFirst reports a missing join row as OBJECT_NOT_FOUND, so "not joined"
                        // arrives here as isDone(false, false, null), the same as a network
                        // failure.
                        Log.d(TAG,"isCampaignJoinedAlready() :: Error ("+String.valueOf(e.getCode())+") - "+e.getLocalizedMessage());
                        callBack.isDone(false,false,null);
                    }
                }
            }
        });
    }


    /**
     * Returns up to limit online news items, newest created first, with each item's media pictures
     * expanded.
     */
    public static void getNews(int limit,final ParseAPICallback.NewsCallBack callBack){
        Log.d(TAG,"getNews()");
        ParseQuery<News> campaignQuery = ParseQuery.getQuery(News.class);
        campaignQuery.include("medias");
        campaignQuery.include("medias.picture");
        campaignQuery.whereEqualTo("isOnline", true);
        campaignQuery.setLimit(limit);
        campaignQuery.orderByDescending("createdAt");
        campaignQuery.findInBackground(new FindCallback<News>() {
            @Override
            public void done(List<News> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }



    /**
     * Fetches the influencer's bank account. With no account, getFirst raises OBJECT_NOT_FOUND, so
     * a missing account is reported as isDone(false, null).
     */
    public static void getInfluencerBankAccount(Influencer influencer,final ParseAPICallback.InfluencerBankAccountCallBack callBack){
        Log.d(TAG,"getInfluencerBankAccount()");
        ParseQuery<InfluencerBankAccount> query = ParseQuery.getQuery(InfluencerBankAccount.class);
        query.whereEqualTo("influencer",influencer);
        query.include("influencer");
        query.getFirstInBackground(new GetCallback<InfluencerBankAccount>() {
            @Override
            public void done(InfluencerBankAccount list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        Log.d(TAG,"getInfluencerBankAccount() :: result = OK");
                        callBack.isDone(true, list);
                    } else {
                        Log.d(TAG,"getInfluencerBankAccount() :: error ("+String.valueOf(e.getCode())+") = "+e.getLocalizedMessage());
                        callBack.isDone(false, null);
                    }
                }
            }
        });
    }


    /**
     * Returns every Bills row of the influencer, with the campaign and the bill file pointer
     * expanded. No limit or order is set, so the SDK's default page size and the server's default
     * order apply.
     */
    public static void getInfluencerBills(Influencer influencer,final ParseAPICallback.InfluencerBillsCallBack callBack){
        Log.d(TAG,"getInfluencerBills()");
        ParseQuery<Bills> query = ParseQuery.getQuery(Bills.class);
        query.whereEqualTo("influencer",influencer);
        query.include("influencer");
        query.include("campaign");
        query.include("bill");
        query.findInBackground(new FindCallback<Bills>() {
            @Override
            public void done(List<Bills> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        Log.d(TAG,"getInfluencerBills() :: result = OK");
                        callBack.isDone(true, list);
                    } else {
                        Log.d(TAG,"getInfluencerBills() :: error ("+String.valueOf(e.getCode())+") = "+e.getLocalizedMessage());
                        callBack.isDone(false, null);
                    }
                }
            }
        });
    }


    /**
     * Returns up to limit ScrapListing entries that still need processing, each with its
     * influencer expanded.
     */
    public static void getListScrappingInsta(int limit, final ParseAPICallback.ListScrapingCallBack callBack){
        Log.d(TAG,"getListScrappingInsta( limit = "+String.valueOf(limit)+" )");
        ParseQuery<ScrapListing> query = ParseQuery.getQuery(ScrapListing.class);
        query.include("influencer");
        // An entry is pending only when neither scrapAt nor errorAt exists, meaning it has been
        // neither processed nor marked as failed.
        query.whereDoesNotExist("scrapAt");
        query.whereDoesNotExist("errorAt");
        query.setLimit(limit);
        query.orderByAscending("createdAt");
        query.orderByDescending("priority");
        query.findInBackground(new FindCallback<ScrapListing>() {
            @Override
            public void done(List<ScrapListing> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        Log.d(TAG,"getListScrappingInsta( limit = "+String.valueOf(limit)+" ) :: result = OK");
                        callBack.isDone(true, list);
                    } else {
                        Log.d(TAG,"getListScrappingInsta( limit = "+String.valueOf(limit)+" ) :: error ("+String.valueOf(e.getCode())+") = "+e.getLocalizedMessage());
                        callBack.isDone(false, null);
                    }
                }
            }
        });
    }


    /**
     * Returns up to limit FAQ entries with isOnline true, most recently updated first.
     */
    public static void getFAQ(int limit, final ParseAPICallback.FAQCallBack callBack){
        Log.d(TAG,"getFAQ()");
        ParseQuery<FAQ> query = ParseQuery.getQuery(FAQ.class);
        query.whereEqualTo("isOnline", true);
        query.setLimit(limit);
        query.orderByDescending("updatedAt");
        query.findInBackground(new FindCallback<FAQ>() {
            @Override
            public void done(List<FAQ> list, ParseException e) {
                if (callBack != null) {
                    if (e == null) {
                        callBack.isDone(true,list);
                    } else {
                        callBack.isDone(false,null);
                    }
                }
            }
        });
    }



    /**
     * Turns a bitmap into a saved Media object holding several JPEG renditions, then reports
     * done(success, media, error). Results arrive through the callback, either at once for a null
     * bitmap or a scaling error, or after the background save.
     */
    public static void createMedia(Bitmap bitmap, final ParseAPICallback.ParseEncodedFile delegate) {
        Log.d(TAG, "createMedia()");
        final Media media = new Media();
        // A null bitmap fails at once with a synthetic Exception and nothing is uploaded.
        if (bitmap != null) {
            try {
                // media
                float ratio = (float) (bitmap.getHeight()) / 800;
                float indexRatio = bitmap.getWidth() / ratio;
                // filter=false scales without bilinear filtering. If the image is very narrow, the
                // width can truncate to 0, for example 1x1000 gives 0 at height 160.
                // createScaledBitmap then throws IllegalArgumentException, and the catch below
                // reports it.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (indexRatio), 800, false);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // The main file's name carries its scaled width, for example "media_600.jpeg". The
                // other renditions use fixed names.
                final ParseFile mediaFile = new ParseFile("media_" + String.valueOf(scaledBitmap.getWidth()) + ".jpeg", byteArray);
                // "size" records the byte length of this 800-pixel-high JPEG, not of the original
                // bitmap.
                final int mediaSize = byteArray.length;

                // mini
                ratio = (float) (bitmap.getHeight()) / 160;
                indexRatio = bitmap.getWidth() / ratio;
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (indexRatio), 160, false);
                stream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byteArray = stream.toByteArray();
                final ParseFile mediaMini = new ParseFile("media_160.jpeg", byteArray);

                // thumbnail
                ratio = (float) (bitmap.getHeight()) / 320;
                indexRatio = bitmap.getWidth() / ratio;
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (indexRatio), 320, false);
                stream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byteArray = stream.toByteArray();
                final ParseFile mediaThumb = new ParseFile("media_320.jpeg", byteArray);


                // Smaller pictures reuse the media file
                if (bitmap.getHeight() < 640) {
                    media.put("mediaMedium", mediaFile);
                } else {
                    // Medium
                    ratio = (float) (bitmap.getHeight()) / 640;
                    indexRatio = bitmap.getWidth() / ratio;
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (indexRatio), 640, false);
                    stream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byteArray = stream.toByteArray();
                    final ParseFile mediaMedium = new ParseFile("media_640.jpeg", byteArray);

                    media.put("mediaMedium", mediaMedium);
                }


                // Sources 800 to 959 pixels high get a generated 640-pixel medium, while
                // mediaLarge points to the 800-pixel main file. From 960 up, a separate large file
                // is made; 1200x1600 gives ratio about 1.667 and a 720x960 file.
                if (bitmap.getHeight() < 960) {
                    media.put("mediaLarge", mediaFile);
                } else {
                    // large
                    ratio = (float) (bitmap.getHeight()) / 960;
                    indexRatio = bitmap.getWidth() / ratio;
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (indexRatio), 960, false);
                    stream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byteArray = stream.toByteArray();
                    final ParseFile mediaLarge = new ParseFile("media_960.jpeg", byteArray);

                    media.put("mediaLarge", mediaLarge);
                }



                // The ParseFiles are only created in memory here; no separate save call is made
                // for them before media.saveInBackground.
                media.put("mediaFile", mediaFile);
                media.put("mediaMini", mediaMini);
                media.put("mediaThumb", mediaThumb);

                // width and height record the original bitmap's size, not the size of any
                // rendition.
                media.put("width", bitmap.getWidth());
                media.put("height", bitmap.getHeight());
                media.put("size", mediaSize);
                media.put("type", "image/jpeg");

                // The media object passed to the delegate is the same instance that was saved, so
                // it carries its server objectId after a successful save.
                media.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        Log.d(TAG, "createMedia() :: saveInBackground DONE");
                        if (delegate != null) {
                            if (e == null) {
                                delegate.done(true, media, null);
                            } else {
                                Log.d(TAG, "createMedia() :: Exception -> error = " + e.getLocalizedMessage());
                                delegate.done(false, null, e);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                Log.d(TAG, "createMedia() :: Exception -> error = " + e.getLocalizedMessage());
                if (delegate != null) {
                    delegate.done(false, null, e);
                }
            }
        } else {
            Log.d(TAG, "bitmap is NULL");
            if (delegate != null)
                delegate.done(false, null, new Exception("bitmap is NULL"));
        }
    }

}
