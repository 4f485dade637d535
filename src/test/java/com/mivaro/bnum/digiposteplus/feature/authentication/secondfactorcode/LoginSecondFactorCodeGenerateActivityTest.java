package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode;

import static org.junit.Assert.assertEquals;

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
        TokenManager.INSTANCE.saveTotpData(new TotpData("camille.martin@example.org", "u1", "JBSWY3DPEHPK3PXP"));
        LoginSecondFactorCodeGenerateActivity screen = Robolectric.buildActivity(LoginSecondFactorCodeGenerateActivity.class,
            LoginSecondFactorCodeGenerateActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Screens.idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view_second_factor_code);
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        TextView code = list.getChildAt(0).findViewById(R.id.text_view_second_factor_code_generate);
        assertEquals(TOTP.INSTANCE.generateTOTP("JBSWY3DPEHPK3PXP", 0), code.getText().toString());
    }
}
