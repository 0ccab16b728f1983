package com.fenrora.narratrsv2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenrora.narratrsv2.databinding.DialogLoadingFragmentBinding;

/**
 * Full screen loading shown by SuperActivity.showLoadingScreen(): a progress bar and a text that
 * updateProgress can change (compression and upload percentages). It cannot be cancelled by the
 * user: only the host dismisses it.
 */
public class LoadingDialog extends DialogFragment {

    private static String TAG = "LoadingDialog";

    private DialogLoadingFragmentBinding binding;

    private OnLoadingInteractionListener mListener;

    // Kept for an update that arrives before the view exists (show() commits asynchronously)
    private String pendingMessage;
    private int pendingProgress = -1;

    public LoadingDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps do not close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        binding = DialogLoadingFragmentBinding.inflate(inflater, container, false);

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The layout draws its own background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingMessage != null) {
            showProgress(pendingMessage, pendingProgress);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is optional: the dialog works the same without it.
        if (context instanceof OnLoadingInteractionListener) {
            mListener = (OnLoadingInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Shows the message followed by the percentage. A progress above 100 (the "finalizing" step)
     * or below 0 shows the message alone.
     */
    public void updateProgress(String message, int progress) {
        Log.d(TAG, "updateProgress() :: " + message + " / " + progress);
        pendingMessage = message;
        pendingProgress = progress;
        if (binding != null) {
            showProgress(message, progress);
        }
    }

    private void showProgress(String message, int progress) {
        String text = String.valueOf(message);
        if (progress >= 0 && progress <= 100) {
            text = text + progress + "%";
        }
        binding.loadingFragmentProgressText.setText(text);
        binding.loadingFragmentProgressText.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the activities hosting the loading screen (SuperActivity).
     */
    public interface OnLoadingInteractionListener {
    }
}
