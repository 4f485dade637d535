// Stand-in for the consent SDK's privacy center screen (the SDK is not served by the registry): one switch per category of the privacy file, saved with the button.
package com.tagcommander.lib.consent;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tagcommander.lib.consent.models.json.privacy.PrivacyJson;
import com.tagcommander.lib.consent.models.json.privacy.TCCustomCategory;
import com.tagcommander.lib.consent.models.json.privacy.Texts;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TCPrivacyCenter extends AppCompatActivity {
    private final Map<String, Switch> switches = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TCPrivacyJsonParser parser = new TCPrivacyJsonParser(this);
        PrivacyJson privacy = parser.getPrivacyJson();
        Texts texts = privacy != null ? privacy.getTexts() : null;
        Map<String, String> saved = TCConsent.getInstance().getSavedConsent();

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(texts != null && texts.getTitle() != null ? texts.getTitle() : "Privacy");
        title.setTextSize(20);
        content.addView(title);
        if (texts != null && texts.getDescription() != null) {
            TextView description = new TextView(this);
            description.setText(texts.getDescription());
            content.addView(description);
        }

        List<TCCustomCategory> categories = parser.getClientCustomCategories();
        if (categories != null) {
            for (TCCustomCategory category : categories) {
                String key = "PRIVACY_CAT_" + category.getId();
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setPadding(0, padding / 2, 0, padding / 2);
                TextView label = new TextView(this);
                label.setText(category.getDescription() != null ? category.getName() + "\n" + category.getDescription() : category.getName());
                row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                Switch toggle = new Switch(this);
                toggle.setChecked(saved != null && "1".equals(saved.get(key)));
                toggle.setContentDescription(category.getName());
                row.addView(toggle);
                content.addView(row);
                switches.put(key, toggle);
            }
        }

        Button save = new Button(this);
        save.setText(texts != null && texts.getSave() != null ? texts.getSave() : "Save");
        save.setOnClickListener(v -> saveAndFinish());
        content.addView(save);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    private void saveAndFinish() {
        Map<String, String> consent = new HashMap<>();
        for (Map.Entry<String, Switch> entry : switches.entrySet()) {
            consent.put(entry.getKey(), entry.getValue().isChecked() ? "1" : "0");
        }
        TCConsent.getInstance().saveConsent(consent);
        TCConsent.getInstance().deactivateBackButton = false;
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!TCConsent.getInstance().deactivateBackButton) super.onBackPressed();
    }
}
