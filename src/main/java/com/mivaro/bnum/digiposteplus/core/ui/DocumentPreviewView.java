/*
 * Builds a row in code, an icon then a name, centred vertically inside a FrameLayout, and shows
 * either a Document or a procedure asset. setDocument keeps the document so getDocument can return
 * it, and it picks the icon from the document. setProcedureAssets drops the kept document and
 * shows the default preview icon with the asset's title. Passing null to setDocument resets the
 * row to the default icon and no name.
 */
package com.mivaro.bnum.digiposteplus.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets;
import com.mivaro.bnum.digiposteplus.core.extension.realm.DocumentExtensionKt;

/**
 * Preview of a document: the icon of its type and the document's name beside it, or a plain
 * document and the asset's title for a procedure's asset.
 */
public class DocumentPreviewView extends FrameLayout {

    private final ImageView iconView;
    private final TextView nameView;
    /**
     * The document last passed to setDocument. It is null after setProcedureAssets or after a null
     * setDocument.
     */
    @Nullable
    private Document document;

    public DocumentPreviewView(Context context) {
        this(context, null);
    }

    public DocumentPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.ic_document_preview);
        nameView = new TextView(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(iconView);
        row.addView(nameView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    @Nullable
    public Document getDocument() {
        return document;
    }

    public void setDocument(@Nullable Document document) {
        this.document = document;
        iconView.setImageResource(document == null
                ? R.drawable.ic_document_preview
                : DocumentExtensionKt.getDocumentIconResource(document));
        // The name shown here is always the file name, never the title.
        nameView.setText(document == null ? null : document.getFilename());
    }

    public void setProcedureAssets(ProcedureAssets asset) {
        // Cleared so that getDocument no longer returns a document the view has stopped showing.
        this.document = null;
        iconView.setImageResource(R.drawable.ic_document_preview);
        iconView.setContentDescription(asset.getTitle());
        nameView.setText(asset.getTitle());
    }
}
