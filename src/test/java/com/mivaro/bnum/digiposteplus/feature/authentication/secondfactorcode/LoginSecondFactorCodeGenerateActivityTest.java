package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager;
import com.mivaro.bnum.digiposteplus.core.util.TOTP;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The second factor's generated code: each paired account shows the current code of its key. */
@RunWith(RobolectricTestRunner.class)
public class LoginSecondFactorCodeGenerateActivityTest {

    @Test
    public void showsTheCodeOfThePairedKey() throws Exception {
        Robolectric.buildActivity(Activity.class).setup(); // a key is paired (encrypted) while a screen of the app is current
        TokenManager.INSTANCE.saveTotpData(new TotpData("code.test@example.org", "code-test", "JBSWY3DPEHPK3PXP"));
        String before = TOTP.INSTANCE.generateTOTP("JBSWY3DPEHPK3PXP", 0); // the code may turn over a 30 s window meanwhile
        LoginSecondFactorCodeGenerateActivity screen = Robolectric.buildActivity(LoginSecondFactorCodeGenerateActivity.class,
            LoginSecondFactorCodeGenerateActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_second_factor_code);
        for (long end = System.currentTimeMillis() + 10_000; list.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Screens.idle(); // the keys are read on a background thread
            list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        }
        View row = null; // keys paired by earlier tests of the same run may be listed too
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).<TextView>findViewById(R.id.text_view_second_factor_code_email).getText().toString().contains("code.test@")) row = list.getChildAt(i);
        TextView code = row.findViewById(R.id.text_view_second_factor_code_generate);
        String shown = code.getText().toString();
        assertTrue(shown, shown.equals(before) || shown.equals(TOTP.INSTANCE.generateTOTP("JBSWY3DPEHPK3PXP", 0)));
    }
}
