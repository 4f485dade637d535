/*
 * Tests for the account screens against the test server. Every test starts from a Screens.session
 * sign-in and ends with Screens.stop. Results are checked either in the server's seed through
 * BackendServer.seed or by reading back through the rest clients in the application's Toothpick
 * scope. Each built screen comes from the intent the previous step started, because Robolectric
 * only records starts. The last test resets the Rx plugins and walks from home through profile and
 * account to the edit screen, pausing and stopping each screen it leaves.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.email.ChangeEmailActivity;
import toothpick.Toothpick;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.ui.component.AvatarView;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.password.ChangePasswordActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import java.util.List;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account shows the server's identity and phone; a picture from the gallery goes to the server, shows, and is removed;
 * a confirmed new e-mail is saved; a new password that breaks the rules is not sent; the address edited with a valid zip
 * is saved, a zip in a wrong format is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void accountShowsTheIdentityAndThePhoneFromTheServer() throws Exception {
        // No queued work is run before the texts are read, so the identity and phone must already
        // be shown once setup returns.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        List<String> shown = Screens.texts(account);
        // The phone number is expected next to the mobile label, which tells which kind of phone
        // the server returned.
        assertTrue(shown.toString(), shown.containsAll(List.of("Camille", "Martin", "camille.martin@example.org", "+33611223344",
            account.getString(R.string.profile_my_account_phone_mobile))));
    }

    @Test
    public void pictureFromTheGalleryIsUploadedShownAndRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gallery and camera permissions are granted before the screen exists, so the picture
        // actions are not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        Screens.idle();
        ImageView picture = account.findViewById(R.id.profile_picture);
        picture.performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        // No picture is on the server yet, so the delete action starts hidden; after the upload it
        // is checked again and must be visible.
        assertEquals(View.GONE, actions.findViewById(R.id.delete_profile_picture).getVisibility());

        // the gallery hands back a picked image
        actions.findViewById(R.id.choose_profile_picture).performClick();
        // Choosing a picture starts a GET_CONTENT request for a result, which the test captures so
        // it can answer it.
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 200×150 PNG is encoded in memory and registered as the content behind the picked URI,
        // so the screen reads real image bytes through the content resolver.
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // The result is delivered as a gallery would deliver it, with the picked URI as the
        // intent's data.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The screen hands the upload to UploadProfilePictureService. Robolectric does not run
        // started services, so the test builds that service from its intent and calls startCommand
        // with flags 0 and start id 1.
        Robolectric.buildService(UploadProfilePictureService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The seed's avatar flag turning true is the sign that the upload reached the server.
        assertTrue(BackendServer.seed().getAsJsonObject("profile").get("avatar").getAsBoolean());

        // the screen loads it back from the server (the placeholder is smaller than the view)
        long end = System.currentTimeMillis() + 10_000;
        while (picture.getDrawable().getIntrinsicWidth() != picture.getWidth() && System.currentTimeMillis() < end) Screens.idle();
        // so does the avatar of home's bar and Profil, until the delete brings back its default one
        AvatarView avatar = new AvatarView(account);
        // A fresh AvatarView is given 64×64 layout params so it has a size when it loads the
        // picture. The loop then polls up to 10 seconds for a BitmapDrawable.
        avatar.setLayoutParams(new ViewGroup.LayoutParams(64, 64));
        avatar.loadAvatar();
        end = System.currentTimeMillis() + 10_000;
        while (!(avatar.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) Screens.idle();
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        picture.performClick();
        actions = ShadowDialog.getLatestDialog();
        // With a picture now on the server, the same actions dialog shows the delete action.
        assertEquals(View.VISIBLE, actions.findViewById(R.id.delete_profile_picture).getVisibility());
        actions.findViewById(R.id.delete_profile_picture).performClick();
        Screens.idle();
        // Deleting clears the server's avatar flag.
        assertFalse(BackendServer.seed().getAsJsonObject("profile").get("avatar").getAsBoolean());
        avatar.loadAvatar();
        Screens.idle();
        // Once the picture is deleted, reloading gives back the default avatar instead of a
        // bitmap.
        assertFalse(avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void newEmailConfirmedIsSavedOnTheServer() throws Exception {
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.emailField)).setText("camille.m@example.org");
        ((EditText) screen.findViewById(R.id.confirmEmailField)).setText("camille.m@example.org");
        screen.findViewById(R.id.validate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The profile is read back with the same LaPosteConnectRestClient the app uses;
        // blockingGet waits for the server's answer, so the check sees the stored address.
        LaPosteConnectRestClient lpc = Toothpick.openScope(screen.getApplication()).getInstance(LaPosteConnectRestClient.class);
        assertEquals("camille.m@example.org", lpc.getProfile().blockingGet().getPrimaryEmail());
    }

    @Test
    public void passwordBreakingTheRulesIsNotSent() throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        Screens.idle();
        ((EditText) screen.findViewById(R.id.oldPasswordField)).setText("Secret-2026");
        ((EditText) screen.findViewById(R.id.newPasswordField)).setText("short");
        ((EditText) screen.findViewById(R.id.confirmationPasswordField)).setText("short");
        // The new password "short" is used for both fields, so the two match. Any refusal
        // therefore comes from the password rules, not from a mismatch.
        screen.findViewById(R.id.validate).performClick();
        Screens.idle();
        // no confirmation is asked, so nothing goes to the server
        assertNull(ShadowDialog.getLatestDialog());
        // The screen stays open after the refusal.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void addressEditedWithTheSeededZipIsSavedAndAWrongZipIsRefused() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The client is taken from the application's Toothpick scope before the edits, so it can
        // read the saved housings afterwards.
        DigiposteRestClient server = Toothpick.openScope(account.getApplication()).getInstance(DigiposteRestClient.class);
        Screens.idle();
        // The edit menu item starts ProfileModifyActivity, and the test builds that screen from
        // the recorded intent.
        shadowOf(account).clickMenuItem(R.id.account_edit);
        ProfileModifyActivity modify = Robolectric.buildActivity(ProfileModifyActivity.class,
            shadowOf(account).getNextStartedActivity()).setup().get();
        Screens.idle();
        EditText street = modify.findViewById(R.id.street_name);
        EditText zip = modify.findViewById(R.id.zip_code);
        // The form is prefilled from the seeded address, whose zip is 69003.
        assertEquals("69003", zip.getText().toString());

        street.setText("14 rue des Lilas");
        modify.findViewById(R.id.profile_modify_button).performClick();
        Screens.idle();
        // Only the first housing is checked: the street carries the edit and the zip keeps its
        // prefilled value.
        UniverseHousing saved = server.getHousings().blockingGet().getHousings().get(0);
        assertEquals("14 rue des Lilas", saved.getStreetAddress());
        assertEquals("69003", saved.getPostalCode());

        // a zip that is not five digits gets the format error and nothing goes to the server
        street.setText("16 rue des Lilas");
        // "6900A" has five characters but ends in a letter, so it breaks the format rule even
        // though its length is right.
        zip.setText("6900A");
        modify.findViewById(R.id.profile_modify_button).performClick();
        Screens.idle();
        // getError returns a CharSequence, which String.valueOf turns into text for the
        // comparison; with no error it gives "null".
        assertEquals(modify.getString(R.string.common_rules_incorrect_format), String.valueOf(zip.getError()));
        // The street is still the first save's value, which shows that the second save never
        // reached the server.
        assertEquals("14 rue des Lilas", server.getHousings().blockingGet().getHousings().get(0).getStreetAddress());
    }

    @Test
    public void mobileNumberEnteredOverAStoredEntryWithoutNumberIsSaved() throws Exception {
        // from the launcher as a first start, Rx on its real threads
        RxJavaPlugins.reset(); RxAndroidPlugins.reset(); PrefHelper.Companion.setConnected(false);
        // The test keeps a reference to the seed's first phone entry and reads the saved number
        // from it at the end. This relies on the server writing into this same JsonObject.
        JsonObject mobile = BackendServer.seed().getAsJsonArray("phones").get(0).getAsJsonObject();
        mobile.remove("phone_number"); // the stored mobile entry has no number
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        home.get().findViewById(R.id.avatar_layout).performClick();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, Screens.waitFor(ProfileActivity.class));
        home.pause().stop();
        // The home screen is paused and stopped before the profile is set up, as the system would
        // do when moving between screens; the account and edit steps below follow the same order.
        profile.setup();
        Screens.click(profile.get(), profile.get().getString(R.string.profil_home_menu_my_account));
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, Screens.waitFor(AccountActivity.class));
        profile.pause().stop();
        account.setup();
        Screens.idle();
        shadowOf(account.get()).clickMenuItem(R.id.account_edit);
        ActivityController<ProfileModifyActivity> modify = Robolectric.buildActivity(ProfileModifyActivity.class, Screens.waitFor(ProfileModifyActivity.class));
        account.pause().stop();
        modify.setup();
        // The prefilled zip 69003 shows that the edit screen loaded the stored address.
        assertTrue(Screens.shows(modify.get(), "69003"));
        ((EditText) modify.get().findViewById(R.id.mobile_number)).setText("+33699887766");
        modify.get().findViewById(R.id.profile_modify_button).performClick();
        // The loop allows at most 20 idle passes for the number to appear. If it never does, the
        // assertion gets null and prints the whole entry.
        for (int i = 0; i < 20 && !mobile.has("phone_number"); i++) Screens.idle();
        assertEquals(String.valueOf(mobile), "+33699887766", mobile.has("phone_number") ? mobile.get("phone_number").getAsString() : null);
    }
}
