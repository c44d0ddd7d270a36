/*
 * Draws the text as six underlined slots, one character centred above each line, in place of the
 * normal EditText look. init converts the dp sizes to pixels, builds a line paint from the text
 * paint, clears the background, and installs a click handler that moves the cursor to the end.
 * onDraw splits the padded width into slots and gaps on each frame. Listeners passed to
 * setOnClickListener are stored and forwarded by that handler, and custom selection action modes
 * are refused.
 */
package com.norbeto.app.lp.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.norbeto.lpappmw.R;

public class OtpEditText extends AppCompatEditText {

  /**
   * These values are in dp and only become pixels in init, which runs from every constructor.
   */
  private float itemSpacing = 24; // Default is 24dp
  private float digitCount = 6;
  private float textBottomPadding = 8; // Default is 8dp
  private float lineWidth = 2; // Default is 2dp

  private Paint paint;
  private View.OnClickListener clickListener;

  public OtpEditText(Context context) {
    super(context);
    init(context, null);
  }

  public OtpEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {


    float multi = context.getResources().getDisplayMetrics().density;
    lineWidth = lineWidth * multi;

    // The line paint copies the text paint, then gets its own stroke width and colour.
    paint = new Paint(getPaint());
    paint.setStrokeWidth(lineWidth);
    paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
    setBackgroundResource(0);

    itemSpacing = itemSpacing * multi;
    textBottomPadding = textBottomPadding * multi;



    digitCount = 6;

    // Goes to super because this class's setOnClickListener only stores the listener.
    super.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setSelection(getText().length());
        if (clickListener != null) {
          clickListener.onClick(v);
        }
      }
    });
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Example: 600 px wide with no padding and 72 px gaps gives (600 - 72*5)/6 = 40 px slots. A
    // negative spacing splits the width into 11 equal parts instead, and each gap is one slot
    // wide.
    int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
    float itemWidth;
    if (itemSpacing < 0) {
      itemWidth = availableWidth / (digitCount * 2 - 1);
    } else {
      itemWidth = (availableWidth - (itemSpacing * (digitCount - 1))) / digitCount;
    }
    int startX = getPaddingLeft();
    int bottom = getHeight() - getPaddingBottom();

    Editable text = getText();
    int textLength = text.length();
    float[] textWidths = new float[textLength];
    getPaint().getTextWidths(getText(), 0, textLength, textWidths);



    // super.onDraw is not called, so only these lines and characters are drawn, and characters
    // past the sixth are not shown.
    for (int i = 0; i < digitCount; i++) {
      canvas.drawLine(startX, bottom, startX + itemWidth, bottom, paint);
      if (getText().length() > i) {
        canvas.drawText(text, i, i + 1, startX + itemWidth/2 - textWidths[i]/2, bottom - textBottomPadding, getPaint());
      }
      startX += itemWidth + (itemSpacing < 0 ? itemWidth : itemSpacing);
    }
  }

  @Override
  public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
    throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    clickListener = listener;
  }

}
