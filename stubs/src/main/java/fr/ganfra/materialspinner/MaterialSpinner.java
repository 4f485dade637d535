// Stand-in for ganfra's MaterialSpinner (the served 2.0.0 is built on the old support library): a spinner whose first row is the hint, so items start at position 1; its item-selected listener hears the items' own positions.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MaterialSpinner extends AppCompatSpinner {
    private CharSequence hint;
    private CharSequence floatingLabelText;

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The raw attribute text is read here instead of resolved styled attributes, so a hint
            // given as a resource reference is not looked up the way the library does it.
            hint = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "ms_hint");
            floatingLabelText = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "ms_floatingLabelText");
        }
    }

    /**
     * Neither ms_hint nor ms_floatingLabelText is read here, so a spinner built through this
     * constructor starts with an empty hint, unlike in the library, where every constructor reads
     * its styled attributes.
     */
    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence getHint() {
        return hint == null ? "" : hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof HintAdapter) ((HintAdapter) adapter).notifyChanged();
    }

    public CharSequence getFloatingLabelText() {
        return floatingLabelText;
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        // The text is only stored and no floating label is drawn, whereas the library draws this
        // label above the spinner.
        this.floatingLabelText = floatingLabelText;
    }

    /** The adapter's items are shown after the hint row. */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new HintAdapter(adapter));
    }

    /**
     * The listener hears the positions of the adapter it was given, as the library reports them:
     * row 1 is item 0, and the hint row means nothing is selected.
     */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) listener.onNothingSelected(parent);
                else listener.onItemSelected(parent, view, position - 1, id);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) { listener.onNothingSelected(parent); }
        });
    }

    private final class HintAdapter implements SpinnerAdapter {
        private final SpinnerAdapter wrapped;
        private final android.database.DataSetObservable observers = new android.database.DataSetObservable();

        HintAdapter(SpinnerAdapter wrapped) {
            this.wrapped = wrapped;
            wrapped.registerDataSetObserver(new DataSetObserver() {
                @Override public void onChanged() { observers.notifyChanged(); }
                @Override public void onInvalidated() { observers.notifyInvalidated(); }
            });
        }

        void notifyChanged() { observers.notifyChanged(); }

        private View hintView(View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView && "hint".equals(convertView.getTag()) ? (TextView) convertView : new TextView(parent.getContext());
            view.setTag("hint");
            view.setText(getHint());
            view.setTextColor(view.getHintTextColors());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }

        @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) return hintView(null, parent);
            return wrapped.getDropDownView(position - 1, "hint".equals(convertView == null ? null : convertView.getTag()) ? null : convertView, parent);
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) return hintView(convertView, parent);
            return wrapped.getView(position - 1, "hint".equals(convertView == null ? null : convertView.getTag()) ? null : convertView, parent);
        }

        @Override public void registerDataSetObserver(DataSetObserver observer) { observers.registerObserver(observer); }

        @Override public void unregisterDataSetObserver(DataSetObserver observer) { observers.unregisterObserver(observer); }

        @Override public int getCount() { return wrapped.getCount() + 1; }

        @Override public Object getItem(int position) { return position == 0 ? getHint() : wrapped.getItem(position - 1); }

        @Override public long getItemId(int position) { return position == 0 ? -1 : wrapped.getItemId(position - 1); }

        @Override public boolean hasStableIds() { return wrapped.hasStableIds(); }

        @Override public int getItemViewType(int position) { return position == 0 ? IGNORE_ITEM_VIEW_TYPE : wrapped.getItemViewType(position - 1); }

        @Override public int getViewTypeCount() { return wrapped.getViewTypeCount(); }

        @Override public boolean isEmpty() { return false; }
    }
}
