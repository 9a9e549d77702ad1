/*
 * Binds one counter card: a card root, its base linear layout, four plain text views and six
 * counter text views for title, date, day, hour, minute and second. Callers inflate or bind it and
 * read the fields to fill in a counter. bind does the lookups in a fixed order, stops at the first
 * one missing and names that id in the thrown exception. All fields are final and set once in the
 * private constructor, so a binding keeps the same views for its whole life.
 */
package com.telrebex.timecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrebex.timecounter.R;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardViewBaseLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCounterDate;

  @NonNull
  public final TextView txtCounterDay;

  @NonNull
  public final TextView txtCounterHour;

  @NonNull
  public final TextView txtCounterMinute;

  @NonNull
  public final TextView txtCounterSecond;

  @NonNull
  public final TextView txtCounterTitle;

  private CardLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout cardViewBaseLayout, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView txtCounterDate, @NonNull TextView txtCounterDay,
      @NonNull TextView txtCounterHour, @NonNull TextView txtCounterMinute,
      @NonNull TextView txtCounterSecond, @NonNull TextView txtCounterTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewBaseLayout = cardViewBaseLayout;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.txtCounterDate = txtCounterDate;
    this.txtCounterDay = txtCounterDay;
    this.txtCounterHour = txtCounterHour;
    this.txtCounterMinute = txtCounterMinute;
    this.txtCounterSecond = txtCounterSecond;
    this.txtCounterTitle = txtCounterTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the card's layout_ attributes get no parent layout params until it is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card the parent's layout params,
    // leaving the addView call to the flag or the caller.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root itself is the card, so it is cast instead of searched for. A root that is not a
      // CardView throws ClassCastException here, before any child is checked.
      CardView cardView = (CardView) rootView;

      // Each lookup below runs in the order the fields are declared, and only the first absent id
      // is reported. For example, with both textView5 and txtCounterDay missing, the message names
      // textView5.
      LinearLayout cardViewBaseLayout = ViewBindings.findChildViewById(rootView, R.id.cardViewBaseLayout);
      if (cardViewBaseLayout == null) {
        id = R.id.cardViewBaseLayout;
        break missingId;
      }

      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }

      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        id = R.id.textView5;
        break missingId;
      }

      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        id = R.id.textView7;
        break missingId;
      }

      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
      if (textView9 == null) {
        id = R.id.textView9;
        break missingId;
      }

      TextView txtCounterDate = ViewBindings.findChildViewById(rootView, R.id.txtCounterDate);
      if (txtCounterDate == null) {
        id = R.id.txtCounterDate;
        break missingId;
      }

      TextView txtCounterDay = ViewBindings.findChildViewById(rootView, R.id.txtCounterDay);
      if (txtCounterDay == null) {
        id = R.id.txtCounterDay;
        break missingId;
      }

      TextView txtCounterHour = ViewBindings.findChildViewById(rootView, R.id.txtCounterHour);
      if (txtCounterHour == null) {
        id = R.id.txtCounterHour;
        break missingId;
      }

      TextView txtCounterMinute = ViewBindings.findChildViewById(rootView, R.id.txtCounterMinute);
      if (txtCounterMinute == null) {
        id = R.id.txtCounterMinute;
        break missingId;
      }

      TextView txtCounterSecond = ViewBindings.findChildViewById(rootView, R.id.txtCounterSecond);
      if (txtCounterSecond == null) {
        id = R.id.txtCounterSecond;
        break missingId;
      }

      TextView txtCounterTitle = ViewBindings.findChildViewById(rootView, R.id.txtCounterTitle);
      if (txtCounterTitle == null) {
        id = R.id.txtCounterTitle;
        break missingId;
      }

      // rootView is cast a second time, so the card root and the cardView field end up as the same
      // instance.
      return new CardLayoutBinding((CardView) rootView, cardView, cardViewBaseLayout, textView3,
          textView5, textView7, textView9, txtCounterDate, txtCounterDay, txtCounterHour,
          txtCounterMinute, txtCounterSecond, txtCounterTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
