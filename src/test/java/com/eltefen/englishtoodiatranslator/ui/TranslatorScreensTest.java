/*
 * Robolectric tests of the translator, conversation and scan screens. Tests that need translations
 * start a local HTTP server with StandInServer on its default port, and stopServer shuts it down
 * after each test. The failure test starts no server, so its request fails. Asynchronous results
 * are awaited with TestSupport.waitFor, and the scan tests draw text into PNG images with java.awt
 * and feed them back as camera or gallery results.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.adapter.ChatMessageAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorScreensTest {
    /**
     * Stays null in tests that start no server, which is why stopServer checks it.
     */
    private HttpServer server;

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, freeing the port for the next test that starts
        // one.
        if (server != null) server.stop(0);
    }

    @Test
    public void translatorTranslatesScannedOrTypedText() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        // The "snapTranslate" extra carries text into the translator. The next assertion shows the
        // trailing blank lines are removed before the text reaches the input field.
        DualOdiaOnlineTranslatorActivity screen = Robolectric.buildActivity(DualOdiaOnlineTranslatorActivity.class,
                new Intent().putExtra("snapTranslate", "I love my mother.\n\n")).setup().get();
        assertEquals("I love my mother.", text(screen, ViewIds.englishEdt));
        screen.findViewById(ViewIds.translateBtn).performClick();
        // The translation comes back asynchronously from the local server, so the test polls until
        // the output view holds the expected Odia text.
        TestSupport.waitFor(() -> text(screen, ViewIds.totranslationtxt).equals("ମୁଁ ଭଲପାଇବା ମୋର ମା."));
    }

    @Test
    public void translatorTellsEmptyTextFailedRequestAndNoNetwork() throws Exception {
        DualOdiaOnlineTranslatorActivity screen = Robolectric.buildActivity(DualOdiaOnlineTranslatorActivity.class).setup().get();
        // Empty input is rejected with a toast before any request is made.
        screen.findViewById(ViewIds.translateBtn).performClick();
        assertEquals("Please enter some English text", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(ViewIds.englishEdt)).setText("hello");
        // This test started no server, so the request fails and a toast beginning "Translation
        // failed" appears.
        screen.findViewById(ViewIds.translateBtn).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Translation failed"));

        // With the default network marked inactive, the screen shows a dialog instead of sending a
        // request.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        screen.findViewById(ViewIds.translateBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void conversationShowsEachLineAndItsTranslation() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        ConversationActivity screen = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        ((EditText) screen.findViewById(ViewIds.text_keyboard_input)).setText("Good morning");
        screen.findViewById(ViewIds.image_send).performClick();
        ListView chat = screen.findViewById(ViewIds.list_chat_view);
        ChatMessageAdapter bubbles = (ChatMessageAdapter) chat.getAdapter();
        // One send adds two items: the typed English line, then its translation once it arrives.
        TestSupport.waitFor(() -> bubbles.getCount() == 2);

        TextView source = bubbles.getView(0, null, chat).findViewById(ViewIds.tv_lan_name);
        assertEquals("English", source.getText().toString());
        TextView translated = bubbles.getView(1, null, chat).findViewById(ViewIds.message);
        assertEquals("ଭଲ ସକାଳ", translated.getText().toString());
        // The reply bubble at index 1 is left-aligned and flagged as a translation, unlike the
        // user's line at index 0.
        assertTrue(bubbles.getItem(1).isLeft() && bubbles.getItem(1).isTranslation());
    }

    /**
     * Draws black 48-point sans-serif text at x 30, y 100 on a white 640 by 160 image and encodes
     * it as PNG, giving text recognition clear input. An empty string yields a blank image.
     */
    private static byte[] png(String words) throws Exception {
        BufferedImage image = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 48));
        g.drawString(words, 30, 100);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void scanReadsCameraAndGalleryTextAndSendsItToTheTranslator() throws Exception {
        // The "data" extra selects the source. "camera" starts a capture request for a result, and
        // "gallery" starts an image picker.
        DualOdiaScanActivity camera = Robolectric.buildActivity(DualOdiaScanActivity.class, new Intent().putExtra("data", "camera")).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        byte[] hello = png("GOOD MORNING FRIEND");
        Bitmap shot = BitmapFactory.decodeByteArray(hello, 0, hello.length);
        // The camera result carries a Bitmap under "data" and is delivered against the same
        // request intent that was started.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        assertEquals("GOOD MORNING FRIEND", text(camera, ViewIds.results).trim());
        camera.findViewById(ViewIds.translate).performClick();
        // Clicking translate starts the translator with the recognized text under "snapTranslate",
        // the extra the first translator test feeds in.
        assertEquals("GOOD MORNING FRIEND", TestSupport.nextStarted().getStringExtra("snapTranslate").trim());

        byte[] blank = png("");
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", BitmapFactory.decodeByteArray(blank, 0, blank.length)));
        // A blank image yields no text, so the results view shows the failure message instead of
        // an empty string.
        assertEquals("Scan Failed: Found nothing to scan", text(camera, ViewIds.results));

        DualOdiaScanActivity gallery = Robolectric.buildActivity(DualOdiaScanActivity.class, new Intent().putExtra("data", "gallery")).setup().get();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/media/7");
        byte[] words = png("WATER AND TREES");
        // The gallery result carries only a content URI. The content resolver gets a supplier that
        // returns the PNG bytes whenever the screen opens that URI.
        shadowOf(gallery.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(words));
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals("WATER AND TREES", text(gallery, ViewIds.results).trim());
    }
}
