package com.rendanex.video.live.chat.module.display;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.videocall.FreeChatOverDialog;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The see-through actions screen (a free call's end) and a chat picture on the whole screen. */
@RunWith(RobolectricTestRunner.class)
public class DisplayJobsTest extends AppHost {

    @Test
    public void theFreeCallOverNoticeShowsAndItsCancelClosesTheScreen() throws Exception {
        Application application = AppHost.signIn();
        // as VideoChatFragment opens it when a free call ends for want of coins
        Bundle extra = new Bundle();
        extra.putString("target_jid", apiserver.ApiServer.state().anchors().get(0).jid);
        Intent intent = new Intent(application, TransparentActionsActivity.class).putExtra("Actions", 3).putExtra("extra", extra);
        TransparentActionsActivity screen = Robolectric.buildActivity(TransparentActionsActivity.class, intent).setup().get();
        AppHost.settle(500);
        FreeChatOverDialog notice = (FreeChatOverDialog) screen.getSupportFragmentManager().findFragmentByTag("FreeChatOverDialog");
        assertNotNull("no free call over notice", notice);
        // its other choice closes the screen (the coin store it offers is the billing part's: its binding rebinds without end)
        notice.getBinding().rightPanel.performClick();
        AppHost.settle(500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChatPictureOpensOnTheWholeScreenAndATapClosesIt() throws Exception {
        Application application = AppHost.signIn();
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        String url = apiserver.ApiServer.origin() + "/files/" + apiserver.ApiServer.state().storeFile(png.toByteArray());
        MiDisplayPictureActivity.start(application, null, url);
        Intent intent = AppHost.nextActivity(application, 1000);
        assertEquals(MiDisplayPictureActivity.class.getName(), intent.getComponent().getClassName());
        MiDisplayPictureActivity screen = Robolectric.buildActivity(MiDisplayPictureActivity.class, intent).setup().get();
        AppHost.settle(2000);
        ImageView image = screen.binding.icon;
        assertNotNull("the picture did not load", image.getDrawable());
        image.performClick();
        assertTrue(screen.isFinishing());
    }
}
