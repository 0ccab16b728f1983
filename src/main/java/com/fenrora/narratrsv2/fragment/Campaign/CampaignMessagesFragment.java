/*
 * Shows the message thread between the current influencer and the campaign in
 * AppCore.currentCampaign, and sends new text messages into it. On view creation it wires the send
 * button and builds an empty MessageAdapter. It then loads the conversation with
 * ParseAPI.getCampaignConversation, and sending is refused until that load has answered. A send is
 * a chain of background saves: a conversation is created first if none exists, then the message is
 * saved, then the conversation is saved with the message appended. Each stage reports to the host
 * through sendingMessage with the STATUS_MESSAGE_* codes.
 */
package com.fenrora.narratrsv2.fragment.Campaign;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.MessageAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.InfluencerConversation;
import com.fenrora.narratrsv2.model.InfluencerMessage;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.List;

public class CampaignMessagesFragment extends Fragment
{
    // TAG
    private static final String TAG = "CampaignMessagesFrag";

    /**
     * Status codes passed to sendingMessage: START when a send begins, PENDING once the message
     * object is saved, SUCCESS once the conversation holding it is saved, and FAILURE when any of
     * these saves fails.
     */
    public static final int STATUS_MESSAGE_START = 1;
    public static final int STATUS_MESSAGE_PENDING = 2;
    public static final int STATUS_MESSAGE_SUCCESS = 3;
    public static final int STATUS_MESSAGE_FAILURE = 4;

    // INTERFACE
    private OnCampaignMessagesInteractionListener mListener;

    // PARAMS
    private boolean isConversationLoaded;

    // DATAS
    private Campaign campaign;

    /**
     * Null until a load returns a conversation or the first send creates one; sendMessage uses
     * this to decide whether a conversation must be created first.
     */
    private InfluencerConversation currentConversation;
    private MessageAdapter adapter;

    // COMPONENTS UI
    private RecyclerView recyclerView;

    private AppCompatImageButton buttonSendMessage;
    private AppCompatImageButton imgButtonAddPost;
    private AppCompatImageButton imgButtonAttachment;
    private TextInputEditText editTextMessage;

    private LinearLayout layoutMessageBar;

    public CampaignMessagesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // PARAMS
        this.isConversationLoaded = false;

        // DATAS
        this.currentConversation = null;

        // The campaign is read once here; later reassignments of AppCore.currentCampaign do not
        // reach this fragment, and a null campaign means no conversation is loaded.
        this.campaign = AppCore.currentCampaign;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_campaign_messages, container, false);

        // LINK UI
        this.recyclerView = view.findViewById (R.id.fragment_campaign_messages_recycler_view);

        this.buttonSendMessage = view.findViewById(R.id.message_bar_button_message_confirm);
        this.imgButtonAddPost = view.findViewById(R.id.message_bar_img_button_add_post);
        this.imgButtonAttachment = view.findViewById(R.id.message_bar_img_button_attachment);

        this.editTextMessage = view.findViewById(R.id.message_bar_edit_text_message);

        this.layoutMessageBar = view.findViewById(R.id.fragment_campaign_messages_card_layout_message);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the adapter must exist before getCampaignConversation registers the
        // current user on it and later fills it, and a send tap before the load answers is
        // ignored.
        super.onViewCreated(view, savedInstanceState);

        // LISTENERS
        this.addListeners();

        // INIT UI
        this.setupRecyclerView();

        // DATAS
        this.getCampaignConversation();

        // Only the send button gets a listener, and the add-post and attachment buttons are
        // hidden, so the message bar offers text messages only.
        this.imgButtonAddPost.setVisibility(View.GONE);
        this.imgButtonAttachment.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // LINK INTERFACE
        if (context instanceof OnCampaignMessagesInteractionListener)
            this.mListener = (OnCampaignMessagesInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnCampaignMessagesInteractionListener");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Every status report checks mListener for null, so saves that finish after detaching
        // report nothing.
        this.mListener = null;
    }

    /**
     * Add listeners / callbacks
     */
    private void addListeners()
    {
        // BUTTON SEND MESSAGE
        PushDownAnim.setPushDownAnimTo(this.buttonSendMessage).setScale(0.95f).setOnClickListener(new OnButtonSendMessageClickListener());
    }

    /**
     * BUTTON SEND MESSAGE listener
     */
    private class OnButtonSendMessageClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // A message is sent only after the load has answered, whether it succeeded or failed,
            // and only if the trimmed text is non-empty; "   " is rejected, while "  hi " is sent
            // untrimmed as "  hi ".
            if (isConversationLoaded && editTextMessage != null && editTextMessage.getText() != null && editTextMessage.getText().toString().trim().length() > 0)
                sendMessage(String.valueOf(editTextMessage.getText()));
        }
    }



    // RECYCLERVIEW
    /**
     * Setup recycler view / adapter
     */
    private void setupRecyclerView()
    {
        Log.d(TAG, "setupRecyclerView()");

        List<InfluencerMessage> items = new ArrayList<>();
        this.adapter = new MessageAdapter(getActivity(), items);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Refresh list / RecyclerView
     */
    private void refreshMessages()
    {
        // With no conversation nothing changes; a conversation whose message list is null shows an
        // empty list.
        if (currentConversation != null)
        {
            List<InfluencerMessage> messages = new ArrayList<>();
            if (this.currentConversation.getMessages() != null)
                messages = this.currentConversation.getMessages();

            if (this.adapter != null)
            {
                this.adapter.updateListMessages(messages);
                // Scrolls to the last index, where saveConversation appends new messages; with 5
                // messages that is position 4.
                if (messages.size() > 0)
                    this.recyclerView.scrollToPosition(messages.size()-1);
            }
        }
    }

    /**
     * GET CAMPAIGN CONVERSATION
     */
    private void getCampaignConversation()
    {
        Log.d(TAG, "getCampaignConversation()");
        // If the campaign, Parse user or influencer infos is missing, no request is made and
        // isConversationLoaded stays false, so the send button does nothing.
        if (this.campaign != null && ParseUser.getCurrentUser() != null && AppCore.influencerInfos != null)
        {
            Log.d(TAG, "getCampaignConversation() :: influencerInfos OK");

            // The current user is registered on the adapter before the messages arrive.
            if (this.adapter != null)
                this.adapter.addCurrentUser(AppCore.influencerInfos);

            ParseAPI.getCampaignConversation(AppCore.influencerInfos, this.campaign, new ParseAPICallback.ConversationCallback() {
                @Override
                public void isDone(boolean isSuccess, InfluencerConversation object)
                {
                    Log.d(TAG, "getCampaignConversation() :: isSuccess = "+String.valueOf(isSuccess));
                    // On failure currentConversation keeps its value; because the loaded flag is
                    // still set, a later send from a null conversation creates a new one.
                    if (isSuccess)
                    {
                        currentConversation = object;
                        refreshMessages();
                    }
                    isConversationLoaded = true;
                }
            });
        }
    }


    /**
     * SEND MESSAGE
     * @param message - message text
     */
    public void sendMessage(final String message)
    {
        // Without influencer infos the send is dropped and no status is reported.
        if (AppCore.influencerInfos != null)
        {
            // INIT MESSAGE
            final InfluencerMessage newMessage = new InfluencerMessage();
            newMessage.setInfluencer(AppCore.influencerInfos);
            newMessage.setMessage(message);

            // First message of a thread: a conversation is built for this campaign and influencer,
            // using the message text as its title, and is saved before the message.
            if (this.currentConversation == null)
            {
                if (mListener != null)
                    this.mListener.sendingMessage(STATUS_MESSAGE_START);

                // INIT CONVERSATION
                this.currentConversation = new InfluencerConversation();
                this.currentConversation.setCampaign(this.campaign);
                this.currentConversation.setIsClose(false);
                this.currentConversation.setTitle(message);
                this.currentConversation.setInfluencer(AppCore.influencerInfos);

                // The message save starts only from this callback, so a message is stored only
                // after its conversation was stored; a failed conversation save reports FAILURE
                // and saves no message.
                this.currentConversation.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e)
                    {
                        if (e == null)
                        {
                            saveMessage(newMessage);
                        }
                        else
                        {
                            if (mListener != null)
                                mListener.sendingMessage(STATUS_MESSAGE_FAILURE);
                        }
                    }
                });
            }
            else
            {
                if (mListener != null)
                    this.mListener.sendingMessage(STATUS_MESSAGE_START);

                // An existing conversation goes straight to saving the message.
                this.saveMessage(newMessage);
            }
        }
    }

    /**
     * Save message
     * @param message - message
     */
    private void saveMessage(final InfluencerMessage message)
    {
        // The message object is stored first and is appended to the conversation only after that
        // succeeds, so a failed message save leaves the conversation's list untouched.
        message.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e)
            {
                if (e == null)
                {
                    if (mListener != null)
                        mListener.sendingMessage(STATUS_MESSAGE_PENDING);

                    // SAVE TO CONVERSATION
                    saveConversation(message);
                }
                else
                {
                    if (mListener != null)
                        mListener.sendingMessage(STATUS_MESSAGE_FAILURE);
                }
            }
        });
    }

    /**
     * Save conversation with message
     * @param message - message
     */
    private void saveConversation(final InfluencerMessage message)
    {
        // COLLECT MESSAGES
        List<InfluencerMessage> messages = currentConversation.getMessages();
        // A conversation that has no messages yet starts a new list.
        if (messages == null)
            messages = new ArrayList<>();

        // ADD MESSAGE TO MESSAGES
        final List<InfluencerMessage> updatedMessages = messages;
        updatedMessages.add(message);
        // The local list already holds the message before the save. If the conversation save
        // fails, the message is removed from the local list again.
        currentConversation.setMessages(updatedMessages);

        // SAVE CAMPAIGN CONVERSATION
        currentConversation.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e)
            {
                if (e == null)
                {
                    // On success the input is cleared and the list is redrawn; on failure the text
                    // stays in the field so it can be sent again.
                    if (mListener != null)
                        mListener.sendingMessage(STATUS_MESSAGE_SUCCESS);

                    // REFRESH EDIT TEXT
                    if (editTextMessage != null)
                        editTextMessage.setText("");

                    // REFRESH MESSAGES
                    refreshMessages();
                }
                else
                {
                    // The rollback removes the message that was appended before the save, so the
                    // local list matches what is stored again.
                    updatedMessages.remove(message);
                    currentConversation.setMessages(updatedMessages);

                    if (mListener != null)
                        mListener.sendingMessage(STATUS_MESSAGE_FAILURE);
                }
            }
        });
    }

    // KEYBOARD STATE
    /**
     * Check state of keyboard
     * @param isOpened - boolean state of keyboard
     * @param keyboardSize - keyboard size
     */
    public void keyboardState(boolean isOpened, int keyboardSize)
    {
        // Both arguments are only logged; any call scrolls to the last item whenever the list is
        // non-empty.
        Log.d(TAG, "keyboardState() :: opened = "+String.valueOf(isOpened)+" / inset = "+keyboardSize);

        if (this.adapter != null && recyclerView != null && adapter.getItemCount() > 0)
            this.recyclerView.scrollToPosition(adapter.getItemCount()-1);

    }


    // INTERFACE
    public interface OnCampaignMessagesInteractionListener
    {
        /**
         * Receives one of the STATUS_MESSAGE_* codes; a successful send into a new conversation
         * yields START, PENDING, then SUCCESS.
         */
        void sendingMessage(int state);
    }

}
