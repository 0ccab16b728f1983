/*
 * Wraps every Parse backend call these screens use as functions on the companion object: app
 * configuration, media uploads built from a bitmap, influencer profile saves, campaign posts, the
 * general and per-campaign chats, countries and translations. Each network method builds a
 * ParseQuery or object, runs it in the background and reports through a listener whose first
 * argument is a success flag; most also pass the result or an error message. The chat methods
 * share one pattern: several ChatMessage subqueries, each describing one kind of message the
 * influencer may see, are merged with ParseQuery.or and then fetched in full, as only the newest,
 * or as an unread count. The class keeps no shared state besides the log tag.
 * getAllTranslationsNew chains calls: a local-datastore read triggers a network read, which then
 * replaces the pinned local copy.
 */
package com.fenrora.narratrsv2.webservices

import android.graphics.Bitmap
import android.util.Log

import com.fenrora.narratrsv2.model.Campaign
import com.fenrora.narratrsv2.model.CampaignPost
import com.fenrora.narratrsv2.model.ChatMessage
import com.fenrora.narratrsv2.model.Configuration
import com.fenrora.narratrsv2.model.CountryNew
import com.fenrora.narratrsv2.model.Influencer
import com.fenrora.narratrsv2.model.InfluencerCampaign
import com.fenrora.narratrsv2.model.Media
import com.fenrora.narratrsv2.model.TranslateTag
import com.parse.CountCallback
import com.parse.DeleteCallback
import com.parse.FindCallback
import com.parse.GetCallback
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback

import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.imaginativeworld.whynotimagecarousel.CarouselItem

/**
 * Holds no instance state; all behaviour lives in the companion object below.
 */
class ParseNewAPI {
    companion object {
        /**
         * Logcat tag for every Log.d call in this class.
         */
        const val TAG = "ParseNewAPI"

        /**CONFIG*/
        @JvmStatic
        fun getConfig(listener : (Boolean, Configuration?) -> Unit) {
            // Fetches Configuration rows whose application is "narrators", newest update first,
            // bypassing any local cache; because only the first row is taken, the most recently
            // updated configuration wins when several exist.
            val query = ParseQuery.getQuery(Configuration::class.java)
                .fromNetwork()
                .whereEqualTo("application", "narrators")
                .orderByDescending("updatedAt")
            // In the Parse SDK getFirst reports an empty result as an error, so "no matching row"
            // normally arrives in the false branch rather than as a null object.
            query.getFirstInBackground(GetCallback<Configuration> { `object`, e ->
                if (e == null) {
                    // Both branches report success, so a null configuration can arrive with true;
                    // callers must null-check the object even when the flag is true.
                    if (`object` != null) { listener(true, `object`) }
                    else { listener(true, null) }
                } else {
                    // The exception's details are dropped here; callers only learn that the fetch
                    // failed.
                    listener(false, null)
                }
            })
        }

        /**GET LIST IMAGES MEDIAS**/
        @JvmStatic
        fun getListMediasFromPost(post: CampaignPost): List<CarouselItem> {
            // Runs synchronously on an already loaded post and never touches the network. The
            // result is never null but may be empty. Items come in a fixed order: pictureOne, then
            // picture1 to picture10, then one item per video slot.
            val listMedia : MutableList<CarouselItem> = mutableListOf()

            // A picture slot is added only when its Media exists, has a mediaFile, and that file's
            // URL is non-empty; any missing link skips the slot without leaving a gap. Example:
            // only pictureOne and picture3 filled gives two items in that order. The Media data
            // must already be loaded, which the include lists in the post and chat queries below
            // provide.
            if (post.pictureOne?.mediaFile != null && post.pictureOne?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.pictureOne?.mediaFile?.url))}
            if (post.picture1?.mediaFile != null && post.picture1?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture1?.mediaFile?.url))}
            if (post.picture2?.mediaFile != null && post.picture2?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture2?.mediaFile?.url))}
            if (post.picture3?.mediaFile != null && post.picture3?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture3?.mediaFile?.url))}
            if (post.picture4?.mediaFile != null && post.picture4?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture4?.mediaFile?.url))}
            if (post.picture5?.mediaFile != null && post.picture5?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture5?.mediaFile?.url))}
            if (post.picture6?.mediaFile != null && post.picture6?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture6?.mediaFile?.url))}
            if (post.picture7?.mediaFile != null && post.picture7?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture7?.mediaFile?.url))}
            if (post.picture8?.mediaFile != null && post.picture8?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture8?.mediaFile?.url))}
            if (post.picture9?.mediaFile != null && post.picture9?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture9?.mediaFile?.url))}
            // picture10 is the last picture slot, so every picture item comes before any video
            // item, whichever slots are filled.
            if (post.picture10?.mediaFile != null && post.picture10?.mediaFile?.url?.isNotEmpty() == true) { listMedia.add(CarouselItem(post.picture10?.mediaFile?.url))}

            // Video slots are tested on the video field's own url, with no Media wrapper, and each
            // non-empty one adds the same fixed image URL instead of the video's address. Example:
            // a post with two pictures and three videos yields five items, the last three
            // identical.
            if (post.video != null && (post.video.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video1 != null && (post.video1.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video2 != null && (post.video2.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video3 != null && (post.video3.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video4 != null && (post.video4.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video5 != null && (post.video5.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video6 != null && (post.video6.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video7 != null && (post.video7.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video8 != null && (post.video8.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video9 != null && (post.video9.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }
            if (post.video10 != null && (post.video10.url?.isNotEmpty() == true)) { listMedia.add(CarouselItem("https://i.pinimg.com/originals/e4/dd/64/e4dd6427222f0976c980eae6c4e9b5d8.png")) }

            // Returned as a read-only List view of the mutable list built above.
            return listMedia
        }

        /**CREATE MEDIA**/
        fun createAndSaveMediaFromBitmap(name: String, bitmap: Bitmap, callBack: (Boolean, Media?, String?) -> Unit) {
            // Builds one Media object holding four JPEG renditions of the bitmap (main at 800 px
            // high, thumb at 320, medium at 640, large at 960), all scaled by height with the
            // aspect ratio kept, then saves it in the background. The callback gets (true, media,
            // null) after a successful save, or (false, null, message) on any failure, whether
            // local or from the server.
            Log.d(TAG, "createAndSaveMediaFromBitmap()")
            // Created before the try so the save callback can hand back the same instance; it is
            // only reported to the caller once the save succeeds.
            val media = Media()
            try {
                //Actual
                var ratio = bitmap.height.toFloat() / 800.toFloat()
                // The main image is always made exactly 800 px high: ratio = height / 800 and
                // width = width / ratio. Example: 1200x1600 gives ratio 2 and 600x800. Smaller
                // sources are scaled up: 300x400 gives ratio 0.5 and 600x800. toInt truncates, so
                // 1000x1500 gives ratio 1.875 and a width of 533.33, stored as 533.
                var newWidth = bitmap.width / ratio
                // filter = false scales without bilinear filtering.
                var newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), 800, false)

                // Despite the stream's name, compress writes JPEG at quality 100, the highest JPEG
                // quality setting; this is true of every rendition in this method.
                val imagePNG = ByteArrayOutputStream()
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imagePNG)
                // These bytes also supply the "size" field below, so size always refers to the
                // 800-high rendition.
                val buffer = imagePNG.toByteArray()
                // The name embeds the scaled width, e.g. media_600.jpeg, while the other
                // renditions use fixed names. The ParseFile is only built here; Parse uploads
                // unsaved files held in an object when that object is saved.
                val imageFile = ParseFile("media_${newBitmap.width}.jpeg", buffer)

                //Thumb
                ratio = bitmap.height.toFloat() / 320.toFloat()
                // Same height-based math for the thumbnail: 1200x1600 gives ratio 5 and 240x320.
                newWidth = bitmap.width / ratio
                newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), 320, false)

                val imagePNGThumb = ByteArrayOutputStream()
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imagePNGThumb)
                val bufferThumb = imagePNGThumb.toByteArray()
                // The thumbnail is always produced, even for sources shorter than 320 px, which
                // are therefore scaled up.
                val imageFileThumb = ParseFile("media_320.jpeg", bufferThumb)

                // Sources shorter than 640 px do not get their own medium rendition; mediaMedium
                // points at the same 800-high ParseFile as mediaFile. Example: a 500 px-high
                // source stores that one file under mediaFile, mediaMedium and mediaLarge.
                if (bitmap.height < 640) {
                    media.put("mediaMedium", imageFile)
                } else {
                    // Example: 1200x1600 gives ratio 2.5 and a 480x640 medium rendition.
                    ratio = bitmap.height.toFloat() / 640.toFloat()
                    newWidth = bitmap.width / ratio
                    newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), 640, false)

                    val imagePNGMedium = ByteArrayOutputStream()
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imagePNGMedium)
                    val bufferImageMedium = imagePNGMedium.toByteArray()
                    val imageFileMedium = ParseFile("media_640.jpeg", bufferImageMedium)
                    media.put("mediaMedium", imageFileMedium)
                }

                // The same rule applies at 960 px. Example: a 700 px-high source gets a scaled
                // 640-high medium, but its large slot reuses the 800-high main file.
                if (bitmap.height < 960) {
                    media.put("mediaLarge", imageFile)
                } else {
                    // Example: 1200x1600 gives ratio 1.666… and a 720x960 large rendition (1200 /
                    // 1.666… = 720).
                    ratio = bitmap.height.toFloat() / 960.toFloat()
                    newWidth = bitmap.width / ratio
                    newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), 960, false)

                    val imagePNGLarge = ByteArrayOutputStream()
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imagePNGLarge)
                    val bufferLargeImage = imagePNGLarge.toByteArray()

                    val imageFileLarge = ParseFile("media_960.jpeg", bufferLargeImage)
                    media.put("mediaLarge", imageFileLarge)
                }

                // mediaFile is always the 800-high rendition and mediaThumb always the 320-high
                // one, whatever the source size.
                media.put("mediaFile", imageFile)
                media.put("mediaThumb", imageFileThumb)

                // width and height record the source bitmap, not any scaled rendition; for a
                // 1200x1600 input they stay 1200 and 1600.
                media.put("width", bitmap.width)
                media.put("height", bitmap.height)
                media.put("size", buffer.size)

                // title is the caller's name as given; type is always image/jpeg, matching the
                // compression format used above.
                media.put("title", name)
                media.put("type", "image/jpeg")

                // The method returns before this callback runs; the save uploads the attached
                // files along with the Media row.
                media.saveInBackground(SaveCallback { e ->
                    Log.d(TAG, "createMedia() :: saveInBackground DONE")

                    //Check for errors
                    if (e == null) {
                        // On success the saved Media instance, now holding its server objectId, is
                        // handed back so callers can attach it, for example as the picture passed
                        // to updateInfosInfluencer.
                        callBack(true, media, null)
                    } else {
                        Log.d(TAG, "createMedia() :: Exception -> error = " + e.localizedMessage)
                        // A failed save never passes the Media back; the message falls back to
                        // "unknown error" when the exception has no localized message.
                        callBack(false, null, e.localizedMessage ?: "unknown error")
                    }
                })
            } catch (exception: Exception) {
                // Catches synchronous failures thrown while scaling, compressing or building the
                // files; these reach the same callback before any network work starts. Save errors
                // do not arrive here, only through the SaveCallback.
                Log.d(TAG, "createMedia() :: Exception -> error = " + exception.localizedMessage)
                callBack(false, null, exception.localizedMessage ?: "unknown error")
            }
        }

        /**UPDATE INFOS OF INFLUENCER**/
        @JvmStatic
        fun updateInfosInfluencer(influencer: Influencer?,
                                  gender: String?,
                                  firstName: String,
                                  lastName: String,
                                  phoneNumber: String,
                                  email: String,
                                  birthDate : Date?,
                                  dateOfBirth: String?,
                                  country: CountryNew?,
                                  media: Media?,
                                  listener :(Boolean, Influencer?, String?) -> Unit) {
            // Mutates the given Influencer in place, then saves it. A null influencer fails at
            // once with a fixed message and makes no network call.
            if (influencer != null) {
                // gender is overwritten only when it is non-empty; null or "" keeps the stored
                // value.
                if(gender?.isNotEmpty() == true) {
                    influencer.gender = gender
                }
                // First name, last name, phone and email are always overwritten, even with empty
                // strings, because these parameters are non-null.
                influencer.firstName = firstName
                influencer.lastName = lastName
                influencer.phone = phoneNumber
                influencer.email = email
                // The Date and the text form of the birth date update independently; either one
                // can change while the other keeps its old value.
                if(birthDate != null) {
                    influencer.dateBirth = birthDate
                }
                if (dateOfBirth?.isNotEmpty() == true) {
                    influencer.dateBirthText = dateOfBirth
                }
                // A country sets both the pointer and its upper-cased code. Locale.ROOT keeps the
                // upper-casing the same whatever the device language, e.g. "fr" becomes "FR". A
                // null country leaves both fields untouched.
                if (country != null) {
                    influencer.countryObject = country
                    influencer.country = country.code.uppercase(Locale.ROOT)
                }
                // The picture is replaced only when a Media is given; this method never clears an
                // existing picture.
                if (media != null) {
                    influencer.picture = media
                }
                // The save is asynchronous. If it fails, the local object still holds the new
                // values, because they were set before saving; the return stops the success
                // callback from also running.
                influencer.saveInBackground { e ->
                    if (e != null) {
                        listener(false, null, e.localizedMessage)
                        return@saveInBackground
                    }

                    // Success passes back the same instance that was passed in, now saved.
                    listener(true, influencer, null)
                }
            } else {
                listener(false, null, "Influencer Profile not found")
            }
        }

        /**MY POSTS FOR CAMPAIGN JOINED*/
        @JvmStatic
        fun getMyPostsForCampaignJoined(influencer: Influencer?,
                                        campaignJoined: InfluencerCampaign?,
                                        campaign: Campaign?,
                                        listener :(Boolean, List<CampaignPost>?, String?) -> Unit?) {
            // Returns every post this influencer made for this campaign. Influencer is checked
            // before campaign, so when both are null the message is the profile one.
            if (influencer != null) {
                if (campaign != null) {
                    // Reads from the network, newest update first, with at most 10000 rows. The 22
                    // includes (pictureOne, video, picture1 to picture10, video1 to video10) load
                    // each linked Media, which getListMediasFromPost needs in order to read
                    // picture URLs.
                    val query = ParseQuery.getQuery(CampaignPost::class.java)
                        .fromNetwork()
                        .whereEqualTo("influencer", influencer)
                        .whereEqualTo("campaign", campaign)
                        .setLimit(10000)
                        .orderByDescending("updatedAt")
                        .include("pictureOne")
                        .include("video")
                        .include("picture1")
                        .include("picture2")
                        .include("picture3")
                        .include("picture4")
                        .include("picture5")
                        .include("picture6")
                        .include("picture7")
                        .include("picture8")
                        .include("picture9")
                        .include("picture10")
                        .include("video1")
                        .include("video2")
                        .include("video3")
                        .include("video4")
                        .include("video5")
                        .include("video6")
                        .include("video7")
                        .include("video8")
                        .include("video9")
                        .include("video10")
                    // A successful query with no posts passes an empty list with true, not an
                    // error.
                    query.findInBackground(FindCallback<CampaignPost> { objects, e ->
                        if (e == null) {
                            listener(true, objects, null)
                        } else {
                            listener(false, null, e.localizedMessage)
                        }
                    })
                } else {
                    listener(false, null, "Campaign Not Found")
                }
            } else {
                listener(false, null, "Profile Influencer NOT FOUND")
            }
        }

        /***NARRATORS CHAT***/
        //Get last message from narrators general chat
        @JvmStatic
        fun getLastMessageNarratorsGeneral(influencer: Influencer?, listener :(Boolean, ChatMessage?, String?) -> Unit?) {
            // Returns the single newest message of the general narrators chat for this influencer.
            // The audience is built as four ChatMessage subqueries, joined with OR and sorted by
            // createdAt.
            Log.d(TAG, "getLastMessageNarratorsGeneral()")
            if (influencer != null) {
                Log.d(TAG, "getLastMessageNarratorsGeneral() :: Influencer OK")

                //Messages for influencers
                val messageForInfluencersQuery = ParseQuery(ChatMessage::class.java)
                // Admin broadcasts to everyone: no influencer sender, no campaign, no target
                // country and no target list.
                messageForInfluencersQuery.whereExists("fromAdmin")
                messageForInfluencersQuery.whereDoesNotExist("fromInfluencer")
                messageForInfluencersQuery.whereDoesNotExist("toInfluencers")
                messageForInfluencersQuery.whereDoesNotExist("campaign")
                messageForInfluencersQuery.whereDoesNotExist("toCountry")
                // Equality with false does not match rows where isDeleted was never set, so a
                // message appears only if it carries isDeleted = false explicitly; every subquery
                // in this class uses the same test.
                messageForInfluencersQuery.whereEqualTo("isDeleted", false)

                //Messages from Influencer
                val fromInfluencerMessageQuery = ParseQuery(ChatMessage::class.java)
                // The influencer's own general-chat messages: no campaign, no campaignJoined and
                // no target list.
                fromInfluencerMessageQuery.whereEqualTo("fromInfluencer", influencer)
                fromInfluencerMessageQuery.whereDoesNotExist("campaign")
                fromInfluencerMessageQuery.whereDoesNotExist("campaignJoined")
                fromInfluencerMessageQuery.whereDoesNotExist("toInfluencers")
                fromInfluencerMessageQuery.whereEqualTo("isDeleted", false)

                //Messages for Selected influencers
                val listSelectedInfluencers: MutableList<Influencer> = mutableListOf()
                // A one-element list makes whereContainsAll match any message whose toInfluencers
                // array includes this influencer, whatever other entries it has; e.g. [A, B, C]
                // matches when the influencer is B.
                listSelectedInfluencers.add(influencer)

                val selectedInfluencersQuery = ParseQuery(ChatMessage::class.java)
                selectedInfluencersQuery.whereExists("fromAdmin")
                selectedInfluencersQuery.whereDoesNotExist("campaign")
                selectedInfluencersQuery.whereDoesNotExist("fromInfluencer")
                selectedInfluencersQuery.whereDoesNotExist("toCountry")
                selectedInfluencersQuery.whereContainsAll("toInfluencers", listSelectedInfluencers as MutableCollection<*>)
                selectedInfluencersQuery.whereEqualTo("isDeleted", false)
                // Targeted admin messages also need toGlobal set to true; targeted messages with
                // toGlobal false or unset are left out of this chat.
                selectedInfluencersQuery.whereEqualTo("toGlobal", true)

                //List Queries
                val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                queries.add(messageForInfluencersQuery)
                queries.add(fromInfluencerMessageQuery)
                queries.add(selectedInfluencersQuery)

                //Check if an influencer has a country
                if (influencer.countryObject != null) {
                    Log.d(TAG, "getLastMessageNarratorsGeneral() :: Influencer country OK")

                    //Messages for specific country
                    val countryMessagesQuery = ParseQuery(ChatMessage::class.java)
                    countryMessagesQuery.whereExists("fromAdmin")
                    countryMessagesQuery.whereDoesNotExist("fromInfluencer")
                    countryMessagesQuery.whereDoesNotExist("campaign")
                    countryMessagesQuery.whereDoesNotExist("toInfluencers")

                    // Matches on the country pointer, so only messages aimed at this exact
                    // CountryNew object qualify.
                    countryMessagesQuery.whereEqualTo("toCountry", influencer.countryObject)
                    countryMessagesQuery.whereEqualTo("isDeleted", false)

                    queries.add(countryMessagesQuery)
                } else {
                    Log.d(TAG, "getLastMessageNarratorsGeneral() :: Influencer country NOT OK")

                    //Messages without any selected country
                    val messagesWithoutCountryQuery = ParseQuery(ChatMessage::class.java)
                    messagesWithoutCountryQuery.whereExists("fromAdmin")
                    messagesWithoutCountryQuery.whereDoesNotExist("fromInfluencer")
                    messagesWithoutCountryQuery.whereDoesNotExist("campaign")
                    messagesWithoutCountryQuery.whereDoesNotExist("toInfluencers")
                    messagesWithoutCountryQuery.whereDoesNotExist("toCountry")
                    messagesWithoutCountryQuery.whereEqualTo("isDeleted", false)

                    queries.add(messagesWithoutCountryQuery)
                }

                // ParseQuery.or returns a message once even when it matches several subqueries.
                // Limit, order and network source are set on the combined query, not on the parts.
                val finalQuery = ParseQuery.or(queries)
                // Descending createdAt with one result yields the newest message. Because getFirst
                // treats no result as an error, an empty chat reaches the listener as false with
                // the SDK's message.
                finalQuery.fromNetwork().setLimit(1).orderByDescending("createdAt")
                    .getFirstInBackground(GetCallback<ChatMessage> { message, e ->
                        if (e == null) {
                            listener(true, message, null)
                        } else {
                            listener(false, null, e.localizedMessage)
                        }
                    })
            } else {
                Log.d(TAG, "getLastMessageForCampaignJoined() :: ERROR -> Profile Influencer not found")
                listener(false, null, "Profile Influencer not found")
            }
        }

        //Get count messages not read from narrator chat general
        @JvmStatic
        fun getCountMessagesNotReadNarratorsGeneral(influencer: Influencer?, listener: (Boolean, Int, String?) -> Unit) {
            // Counts unread general-chat messages. It uses the same four-part audience as
            // getLastMessageNarratorsGeneral, but each part is limited to messages created after
            // the influencer's last read message.
            Log.d(TAG, "getCountMessagesNotReadNarratorsGeneral()")
            if (influencer != null) {
                Log.d(TAG, "getCountMessagesNotReadNarratorsGeneral() :: Influencer OK")

                //Messages for influencers
                val messageForInfluencersQuery = ParseQuery(ChatMessage::class.java)
                messageForInfluencersQuery.whereExists("fromAdmin")
                messageForInfluencersQuery.whereDoesNotExist("fromInfluencer")
                messageForInfluencersQuery.whereDoesNotExist("campaign")
                messageForInfluencersQuery.whereDoesNotExist("toCountry")
                messageForInfluencersQuery.whereDoesNotExist("toInfluencers")
                messageForInfluencersQuery.whereEqualTo("isDeleted", false)

                //Messages from Influencer
                val fromInfluencerMessageQuery = ParseQuery(ChatMessage::class.java)
                fromInfluencerMessageQuery.whereEqualTo("fromInfluencer", influencer)
                fromInfluencerMessageQuery.whereDoesNotExist("campaign")
                fromInfluencerMessageQuery.whereDoesNotExist("campaignJoined")
                fromInfluencerMessageQuery.whereDoesNotExist("toInfluencers")
                fromInfluencerMessageQuery.whereEqualTo("isDeleted", false)

                //Messages for Selected influencers
                val listSelectedInfluencers: MutableList<Influencer> = mutableListOf()
                listSelectedInfluencers.add(influencer)

                val selectedInfluencersQuery = ParseQuery(ChatMessage::class.java)
                selectedInfluencersQuery.whereExists("fromAdmin")
                selectedInfluencersQuery.whereDoesNotExist("campaign")
                selectedInfluencersQuery.whereDoesNotExist("fromInfluencer")
                selectedInfluencersQuery.whereDoesNotExist("toCountry")
                selectedInfluencersQuery.whereContainsAll("toInfluencers", listSelectedInfluencers as MutableCollection<*>)
                selectedInfluencersQuery.whereEqualTo("isDeleted", false)
                selectedInfluencersQuery.whereEqualTo("toGlobal", true)

                //Get by createdAt of last read message
                if (influencer.lastChatMessageRead != null && influencer.lastChatMessageRead.createdAt != null) {
                    messageForInfluencersQuery.whereGreaterThan("createdAt", influencer.lastChatMessageRead.createdAt)
                    fromInfluencerMessageQuery.whereGreaterThan("createdAt", influencer.lastChatMessageRead.createdAt)
                    selectedInfluencersQuery.whereGreaterThan("createdAt", influencer.lastChatMessageRead.createdAt)
                }

                //List Queries
                val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                queries.add(messageForInfluencersQuery)
                queries.add(fromInfluencerMessageQuery)
                queries.add(selectedInfluencersQuery)

                //Check if an influencer has a country
                if (influencer.countryObject != null) {
                    Log.d(TAG, "getCountMessagesNotReadNarratorsGeneral() :: Influencer country OK")

                    //Messages for specific country
                    val countryMessagesQuery = ParseQuery(ChatMessage::class.java)
                    countryMessagesQuery.whereExists("fromAdmin")
                    countryMessagesQuery.whereDoesNotExist("fromInfluencer")
                    countryMessagesQuery.whereDoesNotExist("campaign")
                    countryMessagesQuery.whereDoesNotExist("toInfluencers")

                    countryMessagesQuery.whereEqualTo("toCountry", influencer.countryObject)
                    countryMessagesQuery.whereEqualTo("isDeleted", false)

                    //Get by createdAt of last read message
                    if (influencer.lastChatMessageRead != null && influencer.lastChatMessageRead.createdAt != null) {
                        countryMessagesQuery.whereGreaterThan("createdAt", influencer.lastChatMessageRead.createdAt)
                    }

                    queries.add(countryMessagesQuery)
                } else {
                    Log.d(TAG, "getCountMessagesNotReadNarratorsGeneral() :: Influencer country NOT OK")

                    //Messages without any selected country
                    val messagesWithoutCountryQuery = ParseQuery(ChatMessage::class.java)
                    messagesWithoutCountryQuery.whereExists("fromAdmin")
                    messagesWithoutCountryQuery.whereDoesNotExist("fromInfluencer")
                    messagesWithoutCountryQuery.whereDoesNotExist("campaign")
                    messagesWithoutCountryQuery.whereDoesNotExist("toCountry")
                    messagesWithoutCountryQuery.whereDoesNotExist("toInfluencers")
                    messagesWithoutCountryQuery.whereEqualTo("isDeleted", false)

                    //Get by createdAt of last read message
                    if (influencer.lastChatMessageRead != null && influencer.lastChatMessageRead.createdAt != null) {
                        messagesWithoutCountryQuery.whereGreaterThan("createdAt", influencer.lastChatMessageRead.createdAt)
                    }

                    queries.add(messagesWithoutCountryQuery)
                }

                val finalQuery = ParseQuery.or(queries)
                // Ordering has no effect on a count. On error the count is reported as 0 with
                // false, so callers must check the flag to tell "no unread messages" from a failed
                // count.
                finalQuery.fromNetwork().orderByDescending("createdAt").countInBackground(CountCallback { count, e ->
                    if (e == null) {
                        listener(true, count, null)
                    } else {
                        listener(false, 0, e.localizedMessage)
                    }
                })
            } else {
                Log.d(TAG, "getCountMessagesNotReadNarratorsGeneral() :: ERROR -> Profile Influencer not found")
                listener(false, 0, "Profile Influencer not found")
            }
        }

        @JvmStatic
        fun getAllPostsForCampaign() {

        }

        //Get messages for narrators general chat
        @JvmStatic
        fun getMessagesNarratorsGeneral(influencer: Influencer?, listener :(Boolean, List<ChatMessage>?, String?) -> Unit) {
            // Loads the whole general chat for this influencer, oldest first, with at most 10000
            // messages. The audience parts match those of the last-message and count functions,
            // except for one difference noted below.
            Log.d(TAG, "getMessagesNarratorsGeneral()")
            if (influencer != null) {
                //Messages for influencers
                val messageForInfluencersQuery = ParseQuery(ChatMessage::class.java)
                messageForInfluencersQuery.whereExists("fromAdmin")
                messageForInfluencersQuery.whereDoesNotExist("fromInfluencer")
                messageForInfluencersQuery.whereDoesNotExist("campaign")
                messageForInfluencersQuery.whereDoesNotExist("toCountry")
                messageForInfluencersQuery.whereDoesNotExist("toInfluencers")
                messageForInfluencersQuery.whereEqualTo("isDeleted", false)

                //Messages from Influencer
                val fromInfluencerMessageQuery = ParseQuery(ChatMessage::class.java)
                // Unlike the last-message and unread-count versions, this part does not exclude
                // messages that carry a toInfluencers list, so the influencer's own messages
                // appear here even when they have one.
                fromInfluencerMessageQuery.whereEqualTo("fromInfluencer", influencer)
                fromInfluencerMessageQuery.whereDoesNotExist("campaign")
                fromInfluencerMessageQuery.whereDoesNotExist("campaignJoined")
                fromInfluencerMessageQuery.whereEqualTo("isDeleted", false)

                //Messages for Selected influencers
                val listSelectedInfluencers: MutableList<Influencer> = mutableListOf()
                listSelectedInfluencers.add(influencer)

                val selectedInfluencersQuery = ParseQuery(ChatMessage::class.java)
                selectedInfluencersQuery.whereExists("fromAdmin")
                selectedInfluencersQuery.whereDoesNotExist("campaign")
                selectedInfluencersQuery.whereDoesNotExist("fromInfluencer")
                selectedInfluencersQuery.whereDoesNotExist("toCountry")
                // Same one-element containment test as above: it matches messages whose
                // toInfluencers array includes this influencer.
                selectedInfluencersQuery.whereContainsAll("toInfluencers", listSelectedInfluencers as MutableCollection<*>)
                selectedInfluencersQuery.whereEqualTo("isDeleted", false)
                selectedInfluencersQuery.whereEqualTo("toGlobal", true)

                //List Queries
                val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                queries.add(messageForInfluencersQuery)
                queries.add(fromInfluencerMessageQuery)
                queries.add(selectedInfluencersQuery)

                //Check if an influencer has a country
                if (influencer.countryObject != null) {
                    Log.d(TAG, "getMessagesNarratorsGeneral() :: Influencer country OK")

                    //Messages for specific country
                    val countryMessagesQuery = ParseQuery(ChatMessage::class.java)
                    countryMessagesQuery.whereExists("fromAdmin")
                    countryMessagesQuery.whereDoesNotExist("fromInfluencer")
                    countryMessagesQuery.whereDoesNotExist("campaign")
                    countryMessagesQuery.whereDoesNotExist("toInfluencers")

                    // Uses the country pointer, so the list changes when the profile's
                    // countryObject changes, for example through updateInfosInfluencer.
                    countryMessagesQuery.whereEqualTo("toCountry", influencer.countryObject)
                    countryMessagesQuery.whereEqualTo("isDeleted", false)

                    queries.add(countryMessagesQuery)
                } else {
                    Log.d(TAG, "getMessagesNarratorsGeneral() :: Influencer country NOT OK")

                    //Messages without any selected country
                    val messagesWithoutCountryQuery = ParseQuery(ChatMessage::class.java)
                    messagesWithoutCountryQuery.whereExists("fromAdmin")
                    messagesWithoutCountryQuery.whereDoesNotExist("fromInfluencer")
                    messagesWithoutCountryQuery.whereDoesNotExist("campaign")
                    messagesWithoutCountryQuery.whereDoesNotExist("toCountry")
                    messagesWithoutCountryQuery.whereDoesNotExist("toInfluencers")
                    messagesWithoutCountryQuery.whereEqualTo("isDeleted", false)

                    queries.add(messagesWithoutCountryQuery)
                }

                val finalQuery = ParseQuery.or(queries)
                // Ascending createdAt gives the list in time order. The "post" includes and the
                // includes of each of its 22 media slots load attached posts fully, so
                // getListMediasFromPost can run on them without more fetches; "media" loads each
                // message's own attachment.
                finalQuery.fromNetwork()
                    .setLimit(10000)
                    .orderByAscending("createdAt")
                    .include("post")
                    .include("post.pictureOne")
                    .include("post.video")
                    .include("post.picture1")
                    .include("post.picture2")
                    .include("post.picture3")
                    .include("post.picture4")
                    .include("post.picture5")
                    .include("post.picture6")
                    .include("post.picture7")
                    .include("post.picture8")
                    .include("post.picture9")
                    .include("post.picture10")
                    .include("post.video1")
                    .include("post.video2")
                    .include("post.video3")
                    .include("post.video4")
                    .include("post.video5")
                    .include("post.video6")
                    .include("post.video7")
                    .include("post.video8")
                    .include("post.video9")
                    .include("post.video10")
                    .include("media")
                    .findInBackground(FindCallback<ChatMessage> { objects, e ->
                        if (e != null) {
                            // An empty chat is not an error here: findInBackground yields an empty
                            // list with true.
                            listener(false, null, e.localizedMessage)
                        } else {
                            listener(true, objects, null)
                        }
                    })
            } else {
                listener(false, null, "Profile Influencer not Found")
            }
        }

        /**CHAT FOR CAMPAIGN JOINED*/
        //Get last message for campaign joined
        @JvmStatic
        fun getLastMessageForCampaignJoined(campaignJoined: InfluencerCampaign,
                                            influencer: Influencer?,
                                            campaign: Campaign?,
                                            listener :(Boolean, ChatMessage?, String?) -> Unit?) {
            // Returns the newest message of one campaign's chat. The four subqueries are: campaign
            // broadcasts, the influencer's own messages, messages to "ALL", and messages naming
            // this influencer. Influencer is checked before campaign.
            Log.d(TAG, "getLastMessageForCampaignJoined()")
            if( influencer != null) {
                Log.d(TAG, "getLastMessageForCampaignJoined() :: Influencer OK")
                if (campaign != null) {
                    Log.d(TAG, "getLastMessageForCampaignJoined() :: Campaign OK")
                    //Messages for Campaign Joined
                    val campaignMessagesQuery = ParseQuery(ChatMessage::class.java)
                    // Campaign broadcasts: no influencer sender, no target list, no selection
                    // value, and toGlobal set to true.
                    campaignMessagesQuery.whereEqualTo("campaign", campaign)
                    campaignMessagesQuery.whereDoesNotExist("fromInfluencer")
                    campaignMessagesQuery.whereDoesNotExist("toInfluencers")
                    campaignMessagesQuery.whereDoesNotExist("toInfluencerSelection")
                    campaignMessagesQuery.whereEqualTo("toGlobal", true)
                    campaignMessagesQuery.whereEqualTo("isDeleted", false)

                    //Messages from influencer for campaign
                    val messagesInfluencerCampaignQuery = ParseQuery(ChatMessage::class.java)
                    // Every message this influencer sent in the campaign, whatever its targeting
                    // fields hold.
                    messagesInfluencerCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesInfluencerCampaignQuery.whereEqualTo("fromInfluencer", influencer)
                    messagesInfluencerCampaignQuery.whereEqualTo("isDeleted", false)

                    //Messages ALL for campaign
                    val messagesAllCampaignQuery = ParseQuery(ChatMessage::class.java)
                    // Messages whose selection value is exactly "ALL"; other selection values are
                    // matched only by getStatusMessagesForCampaignJoined.
                    messagesAllCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesAllCampaignQuery.whereEqualTo("toInfluencerSelection", "ALL")
                    messagesAllCampaignQuery.whereEqualTo("isDeleted", false)

                    //Messages for specific influencers
                    val listSelectedInfluencers: MutableList<Influencer> = mutableListOf()
                    listSelectedInfluencers.add(influencer)

                    val selectedInfluencersQuery = ParseQuery(ChatMessage::class.java)
                    // Messages naming this influencer in toInfluencers. Unlike the general chat,
                    // no toGlobal flag is required here.
                    selectedInfluencersQuery.whereEqualTo("campaign", campaign)
                    // toMutableList copies the one-element list before it is passed to the query.
                    selectedInfluencersQuery.whereContainsAll("toInfluencers", listSelectedInfluencers.toMutableList())
                    selectedInfluencersQuery.whereEqualTo("isDeleted", false)

                    //List of Queries
                    val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                    queries.add(campaignMessagesQuery)
                    queries.add(messagesInfluencerCampaignQuery)
                    queries.add(messagesAllCampaignQuery)
                    queries.add(selectedInfluencersQuery)

                    val finalQuery = ParseQuery.or(queries)
                    // An empty campaign chat makes getFirst report an error, so the listener gets
                    // false with the SDK message rather than a null message with true.
                    finalQuery.fromNetwork().setLimit(1).orderByDescending("createdAt").getFirstInBackground(
                        GetCallback<ChatMessage> { message, e ->
                            if (e == null) {
                                listener(true, message, null)
                            } else {
                                listener(false, null, e.localizedMessage)
                            }
                        })

                } else {
                    Log.d(TAG, "getLastMessageForCampaignJoined() :: ERROR -> Campaign not found")
                    listener(false, null, "Campaign not found")
                }

            } else {
                Log.d(TAG, "getLastMessageForCampaignJoined() :: ERROR -> Profile Influencer not found")
                listener(false, null, "Profile Influencer not found")
            }
        }

        //Get count messages not read for campaign joined
        @JvmStatic
        fun getCountMessagesNotReadForCampaignJoined(campaignJoined: InfluencerCampaign?,
                                                     influencer: Influencer?,
                                                     campaign: Campaign?,
                                                     listener :(Boolean, Int, String?) -> Unit?) {
            // Counts unread messages in one campaign chat, using the same four subqueries as
            // getLastMessageForCampaignJoined. The unread bound comes from the per-campaign
            // record's lastChatMessageRead, not from the influencer's general-chat marker.
            Log.d(TAG, "getCountMessagesNotReadForCampaignJoined()");
            if (influencer != null) {
                Log.d(TAG, "getCountMessagesNotReadForCampaignJoined() :: Influencer OK");
                if (campaign != null) {
                    Log.d(TAG, "getCountMessagesNotReadForCampaignJoined() :: Campaign OK");
                    //Messages for Campaign Joined
                    val campaignMessagesQuery = ParseQuery(ChatMessage::class.java)
                    campaignMessagesQuery.whereEqualTo("campaign", campaign)
                    campaignMessagesQuery.whereDoesNotExist("fromInfluencer")
                    campaignMessagesQuery.whereDoesNotExist("toInfluencers")
                    campaignMessagesQuery.whereDoesNotExist("toInfluencerSelection")
                    campaignMessagesQuery.whereEqualTo("toGlobal", true)
                    campaignMessagesQuery.whereEqualTo("isDeleted", false)

                    //Messages from influencer for campaign
                    val messagesInfluencerCampaignQuery = ParseQuery(ChatMessage::class.java)
                    messagesInfluencerCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesInfluencerCampaignQuery.whereEqualTo("fromInfluencer", influencer)
                    messagesInfluencerCampaignQuery.whereEqualTo("isDeleted", false)

                    //Messages ALL for campaign
                    val messagesAllCampaignQuery = ParseQuery(ChatMessage::class.java)
                    messagesAllCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesAllCampaignQuery.whereEqualTo("toInfluencerSelection", "ALL")
                    messagesAllCampaignQuery.whereEqualTo("isDeleted", false)

                    //Messages for specific influencers
                    val listSelectedInfluencers: MutableList<Influencer> = mutableListOf()
                    listSelectedInfluencers.add(influencer)

                    val selectedInfluencersQuery = ParseQuery(ChatMessage::class.java)
                    selectedInfluencersQuery.whereEqualTo("campaign", campaign)
                    selectedInfluencersQuery.whereContainsAll("toInfluencers", listSelectedInfluencers.toMutableList())
                    selectedInfluencersQuery.whereEqualTo("isDeleted", false)

                    //Get by createdAt of last read message
                    if (campaignJoined != null && campaignJoined.lastChatMessageRead != null
                        && campaignJoined.lastChatMessageRead.createdAt != null) {
                        campaignMessagesQuery.whereGreaterThan("createdAt", campaignJoined.lastChatMessageRead.createdAt)
                        messagesInfluencerCampaignQuery.whereGreaterThan("createdAt", campaignJoined.lastChatMessageRead.createdAt)
                        messagesAllCampaignQuery.whereGreaterThan("createdAt", campaignJoined.lastChatMessageRead.createdAt)
                        selectedInfluencersQuery.whereGreaterThan("createdAt", campaignJoined.lastChatMessageRead.createdAt)
                    }

                    //List of Queries
                    val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                    queries.add(campaignMessagesQuery)
                    queries.add(messagesInfluencerCampaignQuery)
                    queries.add(messagesAllCampaignQuery)
                    queries.add(selectedInfluencersQuery)

                    val finalQuery = ParseQuery.or(queries)
                    // On failure the listener receives 0 with false, so only the flag separates an
                    // error from "nothing unread".
                    finalQuery.fromNetwork().orderByDescending("createdAt").countInBackground(
                        CountCallback { count, e ->
                            if (e == null) {
                                listener(true, count, null)
                            } else {
                                listener(false, 0, e.localizedMessage)
                            }
                        })
                } else {
                    Log.d(TAG, "getCountMessagesNotReadForCampaignJoined() :: ERROR -> Campaign not found");
                    listener(false, 0, "Campaign not found")
                }
            } else {
                Log.d(TAG, "getCountMessagesNotReadForCampaignJoined() :: ERROR -> Profile Influencer not found");
                listener(false, 0, "Profile Influencer not found")
            }
        }

        //Get messages for campaign joined
        @JvmStatic
        fun getMessagesForCampaignJoined(campaignJoined: InfluencerCampaign,
                                         influencer: Influencer?,
                                         campaign: Campaign?,
                                         listener :(Boolean, List<ChatMessage>?, String?) -> Unit) {
            // Loads one campaign's full chat, oldest first, with at most 10000 messages, using the
            // same four subqueries as the last-message and count versions, so all three agree on
            // which messages belong to the chat.
            Log.d(TAG, "getMessagesForCampaignJoined()")
            if (influencer != null) {
                Log.d(TAG, "getMessagesForCampaignJoined() :: Influencer OK")
                if (campaign != null) {
                    Log.d(TAG, "getMessagesForCampaignJoined() :: Campaign OK")
                    //Messages for Campaign Joined
                    val campaignMessagesQuery = ParseQuery(ChatMessage::class.java)
                    campaignMessagesQuery.whereEqualTo("campaign", campaign)
                    campaignMessagesQuery.whereDoesNotExist("fromInfluencer")
                    campaignMessagesQuery.whereDoesNotExist("toInfluencers")
                    campaignMessagesQuery.whereDoesNotExist("toInfluencerSelection")
                    campaignMessagesQuery.whereEqualTo("toGlobal", true)
                    campaignMessagesQuery.whereEqualTo("isDeleted", false)

                    //Messages from influencer for campaign
                    val messagesInfluencerCampaignQuery = ParseQuery(ChatMessage::class.java)
                    messagesInfluencerCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesInfluencerCampaignQuery.whereEqualTo("fromInfluencer", influencer)
                    messagesInfluencerCampaignQuery.whereEqualTo("isDeleted", false)

                    //Messages ALL for campaign
                    val messagesAllCampaignQuery = ParseQuery(ChatMessage::class.java)
                    messagesAllCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesAllCampaignQuery.whereEqualTo("toInfluencerSelection", "ALL")
                    messagesAllCampaignQuery.whereEqualTo("isDeleted", false)

                    //Messages for specific influencers
                    val listSelectedInfluencers: MutableList<Influencer> = mutableListOf()
                    listSelectedInfluencers.add(influencer)

                    val selectedInfluencersQuery = ParseQuery(ChatMessage::class.java)
                    selectedInfluencersQuery.whereEqualTo("campaign", campaign)
                    selectedInfluencersQuery.whereContainsAll("toInfluencers", listSelectedInfluencers.toMutableList())
                    selectedInfluencersQuery.whereEqualTo("isDeleted", false)

                    //List of Queries
                    val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                    queries.add(campaignMessagesQuery)
                    queries.add(messagesInfluencerCampaignQuery)
                    queries.add(messagesAllCampaignQuery)
                    queries.add(selectedInfluencersQuery)

                    val finalQuery = ParseQuery.or(queries)
                    // The post includes and the includes of its media let chat entries that share
                    // a post show its carousel through getListMediasFromPost without further
                    // fetches.
                    finalQuery.fromNetwork().setLimit(10000).orderByAscending("createdAt")
                        .include("post")
                        .include("post.pictureOne")
                        .include("post.video")
                        .include("post.picture1")
                        .include("post.picture2")
                        .include("post.picture3")
                        .include("post.picture4")
                        .include("post.picture5")
                        .include("post.picture6")
                        .include("post.picture7")
                        .include("post.picture8")
                        .include("post.picture9")
                        .include("post.picture10")
                        .include("post.video1")
                        .include("post.video2")
                        .include("post.video3")
                        .include("post.video4")
                        .include("post.video5")
                        .include("post.video6")
                        .include("post.video7")
                        .include("post.video8")
                        .include("post.video9")
                        .include("post.video10")
                        .include("media")
                        .findInBackground(FindCallback<ChatMessage> { objects, e ->
                            if (e == null) {
                                listener(true, objects, null)
                            } else {
                                listener(false, null, e.localizedMessage)
                            }
                        })
                } else {
                    Log.d(TAG, "getMessagesForCampaignJoined() :: ERROR -> Campaign not found")
                    listener(false, null, "Campaign not found")
                }
            } else {
                Log.d(TAG, "getMessagesForCampaignJoined() :: ERROR -> Profile Influencer not found")
                listener(false, null, "Profile Influencer not found")
            }
        }

        /***Get Status Messages For Campaign Joined***/
        @JvmStatic
        fun getStatusMessagesForCampaignJoined(campaignJoined: InfluencerCampaign,
                                               influencer: Influencer?,
                                               campaign: Campaign?,
                                               status: String,
                                               listener :(Boolean, List<ChatMessage>?, String?) -> Unit?) {
            // Returns campaign messages addressed either to "ALL" or to the given status string,
            // oldest first. The influencer is only null-checked and is not part of the query, so
            // every caller with the same campaign and status gets the same list.
            if (influencer != null) {
                if (campaign != null) {
                    //Messages ALL for campaign
                    val messagesAllCampaignQuery = ParseQuery(ChatMessage::class.java)
                    messagesAllCampaignQuery.whereEqualTo("campaign", campaign)
                    messagesAllCampaignQuery.whereEqualTo("toInfluencerSelection", "ALL")
                    messagesAllCampaignQuery.whereEqualTo("isDeleted", false)

                    val messagesStatusQuery = ParseQuery(ChatMessage::class.java)
                    messagesStatusQuery.whereEqualTo("campaign", campaign)
                    // The status is matched exactly against toInfluencerSelection. If status is
                    // "ALL", both subqueries match the same rows, and OR returns each row once.
                    messagesStatusQuery.whereEqualTo("toInfluencerSelection", status)
                    messagesStatusQuery.whereEqualTo("isDeleted", false)

                    //List of Queries
                    val queries: MutableList<ParseQuery<ChatMessage>> = mutableListOf()
                    queries.add(messagesAllCampaignQuery)
                    queries.add(messagesStatusQuery)

                    val finalQuery = ParseQuery.or(queries)
                    finalQuery.fromNetwork().setLimit(10000).orderByAscending("createdAt")
                        .include("post")
                        .include("post.pictureOne")
                        .include("post.video")
                        .include("post.picture1")
                        .include("post.picture2")
                        .include("post.picture3")
                        .include("post.picture4")
                        .include("post.picture5")
                        .include("post.picture6")
                        .include("post.picture7")
                        .include("post.picture8")
                        .include("post.picture9")
                        .include("post.picture10")
                        .include("post.video1")
                        .include("post.video2")
                        .include("post.video3")
                        .include("post.video4")
                        .include("post.video5")
                        .include("post.video6")
                        .include("post.video7")
                        .include("post.video8")
                        .include("post.video9")
                        .include("post.video10")
                        .include("media")
                        .findInBackground(FindCallback<ChatMessage> { objects, e ->
                        if (e == null) {
                            listener(true, objects, null)
                        } else {
                            listener(false, null, e.localizedMessage)
                        }
                    })

                } else {
                    Log.d(TAG, "getStatusMessagesForCampaignJoined() :: ERROR -> Campaign not found")
                    listener(false, null, "Campaign not found")
                }

            } else {
                Log.d(TAG, "getStatusMessagesForCampaignJoined() :: ERROR -> Profile Influencer not found")
                listener(false, null, "Profile Influencer not found")
            }
        }


        /**COUNTRIES**/
        //Get all countries
        @JvmStatic
        fun getAllCountriesNew(listener :(Boolean, List<CountryNew?>?) -> Unit?) {
            // Returns countries flagged isActiveNarrators, newest created first, with at most 500
            // rows, always from the network.
            val query = ParseQuery.getQuery(CountryNew::class.java)
            query.fromNetwork().whereEqualTo("isActiveNarrators", true).orderByDescending("createdAt").setLimit(500)
            query.findInBackground(FindCallback<CountryNew> { objects, e ->
                if (e == null) {
                    // Empty and non-empty results only differ in the log; the listener gets true
                    // and the list either way.
                    if (objects != null && !objects.isEmpty()) {
                        Log.d(TAG, "getAllCountriesNew() :: results = " + objects.size)
                    } else {
                        Log.d(TAG, "getAllCountriesNew() :: no results")
                    }
                    listener(true, objects)
                } else {
                    // The error code is logged but not passed on; the listener only receives false
                    // and null.
                    Log.d(TAG, "getAllCountriesNew() :: callback error (" + e.code + ") = " + e.localizedMessage)
                    listener(false, null)
                }
            })
        }

        /**TRANSLATIONS**/
        @JvmStatic
        fun getAllTranslationsNew(isLocal: Boolean, listener :(Boolean, List<TranslateTag?>?) -> Unit?) {
            // Loads every TranslateTag together with its translateText, with at most 10000 rows.
            // The local path first returns the pinned copy and then refreshes from the network, so
            // the same listener is called twice.
            Log.d(TAG, "getAllTranslationsNew() :: isLocal request = " + isLocal)
            val query = ParseQuery.getQuery(TranslateTag::class.java)
            // include loads the linked translateText with each tag, so the text is there in both
            // the network and the local results.
            query.include("translateText")
            query.setLimit(10000)
            // fromLocalDatastore reads only objects pinned on this device, such as those pinned
            // under "localTranslationsNew" below; it requires Parse's local datastore to be
            // enabled.
            if (isLocal) { //LocalDataStore
                query.fromLocalDatastore()
            } else { //NetWork
                query.fromNetwork()
            }
            query.findInBackground(FindCallback<TranslateTag> { objects, e ->
                if (e == null) {
                    // The listener runs before logging and before local caching, so callers get
                    // results as soon as the query returns and are not blocked by the unpin and
                    // pin that follow.
                    listener(true, objects)

                    //Log the number of results
                    if (objects != null && !objects.isEmpty()) {
                        Log.d(TAG,"getAllTranslationsNew() :: results = " + objects.size + " / isLocal = " + isLocal)
                    }
                    if (!isLocal) { //it was network
                        // Network results replace the cache: everything pinned under the label is
                        // unpinned first, then the new list is pinned. Pinning before unpinning
                        // would remove the fresh copies too, because unpinAll clears every object
                        // under that label.
                        ParseObject.unpinAllInBackground("localTranslationsNew", DeleteCallback { unpinError ->
                            if (unpinError != null) {
                                Log.d(TAG, "getAllTranslationsNew() :: unpin error = " + unpinError.localizedMessage)
                                // If the unpin fails, the new list is not pinned and the previous
                                // cached translations stay in place.
                                return@DeleteCallback
                            }

                            //then store them in the local datastore
                            if (objects != null && !objects.isEmpty()) {
                                // Pin errors are only logged; the listener has already received
                                // the network results.
                                ParseObject.pinAllInBackground("localTranslationsNew", objects, SaveCallback { pinError ->
                                    if (pinError != null) {
                                        Log.d(TAG, "getAllTranslationsNew() :: pin error = " + pinError.localizedMessage)
                                    }
                                })
                            }
                        })
                    } else { //it was local
                        // Recursion goes one level deep: the nested call passes isLocal = false
                        // and so never starts another one. If the local read itself fails, the
                        // else branch below runs instead and no network request is made.
                        getAllTranslationsNew(false, listener) //then execute network request
                    }
                } else {
                    // The error details are dropped; the listener only receives false and null.
                    listener(false, null)
                }
            })
        }
    }
}
