/*
 * Shows a five-star rating dialog. Tapping a star calls setRating, which redraws the stars, the
 * status image and the rate button and stores the rating. The rate button sends a 5-star rating to
 * onRateUs and a 4-star rating to onFeedback, and it is disabled for 1 to 3 stars. The close
 * button only calls onDismiss, so the listener must be set before any tap and must close the
 * dialog itself. The dialog opens at 5 stars.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pritevik.bptracking.diabetestracker.R;

public class RatingDialog extends Dialog {
    private Context context;
    private RatingListener listener;
    /**
     * Zero means no rating; the constructor replaces it with 5, and setRating accepts only 1 to 5.
     */
    private int rating = 0;
    private ImageView star1, star2, star3, star4, star5, statusImage;
    private TextView rateButton;
    private ImageView closeButton;

    public RatingDialog(Context context) {
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_rate);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        star1 = findViewById(R.id.imvStar1);
        star2 = findViewById(R.id.imvStar2);
        star3 = findViewById(R.id.imvStar3);
        star4 = findViewById(R.id.imvStar4);
        star5 = findViewById(R.id.imvStar5);
        rateButton = findViewById(R.id.btnRateUs);
        statusImage = findViewById(R.id.ivStatus);
        closeButton = findViewById(R.id.btnClose);
        // setupListeners later replaces this listener with one that has the same effect.
        closeButton.setOnClickListener(this::onCloseClicked);

        setupListeners();
        // Starts with all five stars filled and the rate button enabled.
        setRating(5);
    }

    private void onCloseClicked(View view) {
        // Does not dismiss the dialog; the listener must be set or this throws.
        listener.onDismiss();
    }

    private void onStar1Clicked(View v) {
        setRating(1);
    }

    private void onStar2Clicked(View v) {
        setRating(2);
    }

    private void onStar3Clicked(View v) {
        setRating(3);
    }

    private void onStar4Clicked(View v) {
        setRating(4);
    }

    private void onStar5Clicked(View v) {
        setRating(5);
    }

    private void onRateClicked(View v) {
        // Guards against a tap before any rating is set.
        if (rating == 0) {
            return;
        }
        // Only 4 and 5 reach this point by a tap, since 1 to 3 disable the button; for example 4
        // calls onFeedback and 5 calls onRateUs.
        if (rating > 4) {
            listener.onRateUs();
        } else {
            listener.onFeedback();
        }
    }

    private void onCloseButtonClicked(View v) {
        listener.onDismiss();
    }

    // Function to set rating and update the views
    public void setRating(int rating) {
        // Case n fills the first n stars, shows status image n and stores n; for 1 to 3 the rate
        // button is faded to 0.1 and disabled, for 4 and 5 it is opaque and enabled. A value
        // outside 1 to 5 matches no case and changes nothing.
        switch (rating) {
            case 1:
                star1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                star3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                star4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                star5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_status_1));
                this.rating = 1;
                rateButton.setAlpha(0.1f);
                rateButton.setEnabled(false); // Disable rate button when rating is 1
                break;
            case 2:
                star1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                star4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                star5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_status_2));
                this.rating = 2;
                rateButton.setAlpha(0.1f);
                rateButton.setEnabled(false); // Disable rate button when rating is 2
                break;
            case 3:
                star1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                star5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_status_3));
                this.rating = 3;
                rateButton.setAlpha(0.1f);
                rateButton.setEnabled(false); // Disable rate button when rating is 3
                break;
            case 4:
                star1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_star));
                statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_status_4));
                this.rating = 4;
                rateButton.setAlpha(1f);
                rateButton.setEnabled(true); // Enable rate button when rating is 4
                break;
            case 5:
                star1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                star5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filled_star));
                statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_status_5));
                rateButton.setAlpha(1f);
                rateButton.setEnabled(true); // Enable rate button when rating is 5
                this.rating = 5;
                break;
        }
    }


    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the constructor; calling it again only rebinds the same handlers.
     */
    public void setupListeners() {
        star1.setOnClickListener(this::onStar1Clicked);
        star2.setOnClickListener(this::onStar2Clicked);
        star3.setOnClickListener(this::onStar3Clicked);
        star4.setOnClickListener(this::onStar4Clicked);
        star5.setOnClickListener(this::onStar5Clicked);
        rateButton.setOnClickListener(this::onRateClicked);
        closeButton.setOnClickListener(this::onCloseButtonClicked);
    }

    /**
     * onRateUs is called for 5 stars, onFeedback for 4 stars, and onDismiss from the close button.
     */
    public interface RatingListener {
        void onRateUs();

        void onDismiss();

        void onFeedback();
    }
}
