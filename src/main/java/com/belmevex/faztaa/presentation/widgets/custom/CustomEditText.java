/*
 * Compound input view that inflates a layout holding a rich-text input, a send icon and a
 * horizontal tool strip, then configures them from XML attributes. The constructor fills the tool
 * adapter with eleven formatting buttons. Each button gets a RichTextFormatAction that carries
 * this view and an action code. The constructor also attaches the tool strip and a text-change
 * listener. Content goes in and out as HTML through getText and setText, and both fall back
 * quietly when the input view is absent.
 */
package com.belmevex.faztaa.presentation.widgets.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import forum2.EditToolAdapter;

import java.util.Locale;

import qp.ComposableFunction1;

import app.coroutines.ComposeLambdas;

import s9.StyleableAttrs;

import app.ui2.MultiClickListener;

import app.cards.EditTextHolder;
import app.cards.RichTextFormatAction;

import xo.Intrinsics;

public final class CustomEditText extends LinearLayout {
    public static final int STABILITY = 0;
    public String hint;
    public boolean showButtonSend;

    public ComposableFunction1 onSendButtonClick = ComposeLambdas.DEFAULT_SEND_CLICK;
    public EditToolAdapter toolAdapter;
    public RecyclerView toolRecycler;
    public int lines;
    public RichInput richInput;
    public ImageView sendImage;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showButtonSend = true;
        hint = "";
        lines = 1;
        Intrinsics.d(context);
        String name = "APP".toLowerCase(Locale.ROOT);
        Intrinsics.f(name, "toLowerCase(...)");
        context.getSharedPreferences(name, 0);
        // The layout must be inflated into this view before the findViewById lookups below; every
        // later use of the found views is null-checked.
        View.inflate(context, R.layout.layout_custom_text_view, this);
        this.toolRecycler = (RecyclerView) findViewById(R.id.rvTool);
        this.richInput = (RichInput) findViewById(R.id.edtInput);
        this.sendImage = (ImageView) findViewById(R.id.imgSend);
        // Styleable indexes as read here: 3 is lines (default 1), 0 is the hint (missing becomes
        // empty), 1 is showButtonSend (default true). Without attrs, the field defaults set above
        // remain.
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CUSTOM_EDIT_TEXT);
            Intrinsics.f(attributes, "obtainStyledAttributes(...)");
            this.lines = attributes.getInteger(3, 1);
            String string = attributes.getString(0);
            if (string == null) {
                string = "";
            }
            this.hint = string;
            this.showButtonSend = attributes.getBoolean(1, true);
            attributes.getBoolean(2, true);
        }
        ImageView imageView = this.sendImage;
        if (imageView != null) {
            // 8 is View.GONE, so the send icon starts out removed from layout whatever
            // showButtonSend holds.
            imageView.setVisibility(8);
        }
        RichInput richInput = this.richInput;
        if (richInput != null) {
            // Color 0 is fully transparent, so this layout's own background shows through the
            // input.
            richInput.setBackgroundColor(0);
        }
        RichInput hintInput = this.richInput;
        if (hintInput != null) {
            // This runs after the attribute block so that an XML hint reaches the placeholder;
            // with no hint, the placeholder is empty.
            hintInput.setPlaceholder(this.hint);
        }
        Context viewContext = getContext();
        Intrinsics.f(viewContext, "getContext(...)");
        // The adapter must exist before the addItem calls below and before the RecyclerView
        // receives it.
        this.toolAdapter = new EditToolAdapter(viewContext);
        ImageView sendButton = this.sendImage;
        if (sendButton != null) {
            sendButton.setOnClickListener(new MultiClickListener(this, 3));
        }
        EditToolAdapter editToolAdapter = this.toolAdapter;
        if (editToolAdapter != null) {
            // The action codes run 2 to 10 for the first nine buttons and then 0 and 1 for the
            // last two, so a code does not match its button's position. The last six buttons share
            // one icon and differ only by color.
            editToolAdapter.addItem(R.drawable.ic_baseline_format_bold_24, R.color.colorTextGray, new RichTextFormatAction(this, 2));
            editToolAdapter.addItem(R.drawable.ic_baseline_format_italic_24, R.color.colorTextGray, new RichTextFormatAction(this, 3));
            editToolAdapter.addItem(R.drawable.ic_baseline_format_underlined_24, R.color.colorTextGray, new RichTextFormatAction(this, 4));
            editToolAdapter.addItem(R.drawable.ic_baseline_format_align_center_24, R.color.colorTextGray, new RichTextFormatAction(this, 5));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_24, R.color.colorPrimary, new RichTextFormatAction(this, 6));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_1, R.color.colorTextRed, new RichTextFormatAction(this, 7));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_1, R.color.colorTypeExample, new RichTextFormatAction(this, 8));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_1, R.color.colorTypeHanTu, new RichTextFormatAction(this, 9));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_1, R.color.colorTypeGrammar, new RichTextFormatAction(this, 10));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_1, R.color.colorTypeImage, new RichTextFormatAction(this, 0));
            editToolAdapter.addItem(R.drawable.ic_baseline_text_format_1, R.color.color_9, new RichTextFormatAction(this, 1));
        }
        RecyclerView recyclerView = this.toolRecycler;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.toolAdapter);
            recyclerView.getContext();
            // Orientation 0 is horizontal and false keeps normal item order, so the tools form one
            // row.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        }
        RichInput listenerInput = this.richInput;
        if (listenerInput != null) {
            listenerInput.setOnTextChangeListener(new EditTextHolder(this));
        }
    }

    public final void setShowEditTool(boolean z) {
    }

    public final ComposableFunction1 getOnSendButtonClick() {
        return this.onSendButtonClick;
    }

    public final void setOnSendButtonClick(ComposableFunction1 composableFunction1) {
        Intrinsics.g(composableFunction1, "<set-?>");
        this.onSendButtonClick = composableFunction1;
    }

    public final String getHint() {
        return this.hint;
    }

    public final int getLines() {
        return this.lines;
    }

    /**
     * Returns the input's HTML markup, not plain text. It returns an empty string when the input
     * view or its HTML is null.
     */
    public final CharSequence getText() {
        RichInput richInput = this.richInput;
        if (richInput != null) {
            String html = richInput.getHtml();
            if (html != null) {
                return html;
            }
        }
        return "";
    }

    /**
     * Only stores the field: the constructor copied the hint into the RichInput placeholder once,
     * and this setter does not touch the placeholder.
     */
    public final void setHint(String str) {
        Intrinsics.g(str, "<set-?>");
        this.hint = str;
    }

    public final void setLines(int i) {
        this.lines = i;
    }

    public final void setSelection(int i) {
    }

    public final void setShowButtonSend(boolean z) {
        this.showButtonSend = z;
    }

    /**
     * Replaces the content with the given HTML; it does nothing when the input view was not found.
     */
    public final void setText(String text) {
        Intrinsics.g(text, "text");
        RichInput richInput = this.richInput;
        if (richInput != null) {
            richInput.setHtml(text);
        }
    }
}
