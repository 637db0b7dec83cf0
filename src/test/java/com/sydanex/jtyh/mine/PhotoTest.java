package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.text;
import static com.sydanex.jtyh.mine.MineRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.AlbumdetailActivity;
import com.sydanex.jtyh.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The avatar, the album, the business card; the gallery is a device: the test hands back what it picks. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA);
    private MineRun run;

    @Before
    public void start() throws Exception {
        // Every test starts logged in on the Mine tab.
        run = MineRun.login(venue, "pw-4");
    }

    @After
    public void settle() throws Exception {
        MineRun.settle(); // ButterKnife takes the next tap once its last one is done with
    }

    @Test
    public void anAvatarPickedInTheGalleryIsUploadedAndBecomesTheUsersHeadImage() throws Exception {
        ShadowActivity main = shadowOf(run.main);
        // The first answer is a path with no file behind it, so the app cannot open the picture.
        ShadowActivity.IntentForResult pick = pickAvatar();
        // the gallery gives back a picture it cannot open: nothing is sent
        main.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/nowhere/none.jpg"))));
        // The toast tells the user no picture was got, and the test expects nothing to be
        // uploaded.
        assertEquals("未获取到图片资源", ShadowToast.getTextOfLatestToast());

        // Each result answers one started pick, so the dialog is gone through again for the second
        // answer.
        pick = pickAvatar();
        // A real JPEG written by picture, which the app can open and compress.
        main.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("head.jpg"))));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // a later read: the person's record now points at the uploaded picture, which the server hands out
        String info = post("/v1/person/getPersonInfo");
        // Pulls avatarUrl's value out of the JSON text; (?s) lets .* span line breaks. Without the
        // key the whole text is kept and the URL below fails.
        String url = info.replaceAll("(?s).*\"avatarUrl\":\"([^\"]+)\".*", "$1");
        // The app writes its compressed upload under this directory as MineFragment.compressName;
        // equal bytes show the server stores and serves exactly what was sent.
        File sent = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Jtyh/avator/"), MineFragment.compressName);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void photosPickedInTheGalleryJoinTheAlbumAndDeletedOnesLeaveIt() throws Exception {
        Activity album = run.tapMine(R.id.ll_wdxc);
        RecyclerView grid = album.findViewById(R.id.album_recycle);
        waitFor(() -> grid.getAdapter().getItemCount() == 2); // the add tile and the one photo
        // Index 0 is the add tile; tapping it starts the picker for a result.
        grid.getChildAt(0).findViewById(R.id.album_item_iv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        // putIntentResult packs the media list the way the album reads it back from the picker.
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media(picture("new.jpg"))));
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // The album shows the same upload toast as the avatar.
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());

        // edit mode: pick the first photo and delete it
        album.findViewById(R.id.mRightTv).performClick();
        // Lets edit mode take effect and ButterKnife accept the next tap.
        MineRun.settle();
        // Index 1 is the first photo, since index 0 stays the add tile.
        grid.getChildAt(1).findViewById(R.id.album_item_iv).performClick();
        assertEquals("1", text(album, R.id.delete_count));
        MineRun.settle();
        album.findViewById(R.id.album_delete).performClick();
        // Deleting the one selected photo takes the grid from 3 items to 2.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // out of edit mode a photo opens its detail, whose 删除 deletes it
        album.findViewById(R.id.mRightTv).performClick();
        // Lets ButterKnife accept the next tap after leaving edit mode.
        MineRun.settle();
        grid.getChildAt(1).findViewById(R.id.album_item_iv).performClick();
        // Out of edit mode the tap starts the detail screen, which open builds.
        Activity detail = MineRun.open(album);
        assertTrue(detail instanceof AlbumdetailActivity);
        detail.findViewById(R.id.ll_right).performClick();
        // The detail finishes itself, and the grid drops to the add tile alone.
        waitFor(() -> detail.isFinishing() && grid.getAdapter().getItemCount() == 1);
        // Extracts the Data array; empty means the server kept neither the first photo nor the new
        // one.
        assertEquals("[]", post("/v1/person/getMyPhotos").replaceAll("(?s).*\"Data\":(\\[[^]]*]).*", "$1"));
    }

    @Test
    public void aPhotoWhoseNameEndsInUpperCaseJpgJoinsTheAlbum() throws Exception {
        Activity album = run.tapMine(R.id.ll_wdxc);
        RecyclerView grid = album.findViewById(R.id.album_recycle);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        grid.getChildAt(0).findViewById(R.id.album_item_iv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        // The name's extension is upper case; the album has to take it like a lower-case one.
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media(picture("IMG_0001.JPG"))));
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyAlbumShowsItsAddTile() throws Exception {
        // Cleared before the tap, so the album's first load gets no photos.
        venue.server.rows("photos").clear();
        Activity album = run.tapMine(R.id.ll_wdxc);
        RecyclerView grid = album.findViewById(R.id.album_recycle);
        // Both counts must be 1, so the height is read from a laid-out tile and not before layout.
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        // A positive height means the add tile is not collapsed when it is alone.
        assertTrue(grid.getChildAt(0).findViewById(R.id.album_item_iv).getHeight() > 0);
    }

    @Test
    public void aVideoOfTenMegabytesOrMoreIsNotUploaded() throws Exception {
        Activity album = run.tapMine(R.id.ll_wdxc);
        RecyclerView grid = album.findViewById(R.id.album_recycle);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // Exactly 10 × 1024 × 1024 = 10,485,760 bytes, the smallest size the app must refuse;
            // setLength sizes the file without writing data.
            file.setLength(10 * 1024 * 1024);
        }
        grid.getChildAt(0).findViewById(R.id.album_item_iv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media(video)));
        waitFor(() -> "上传视频不能大于10M".equals(ShadowToast.getTextOfLatestToast()));
        MineRun.settle();
        // Settling first lets a late upload show up, so the unchanged count of 2 proves none
        // happened.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void theBusinessCardShowsTheUserWithAQrOfAccountAndPlaceAndSavesAsAPicture() throws Exception {
        Activity card = run.tapMine(R.id.qr_skip);
        assertEquals("林小美", text(card, R.id.user_name));
        assertEquals("13700000004", text(card, R.id.phone));
        assertEquals("测试店", text(card, R.id.dianm));
        assertEquals("工号：M04", text(card, R.id.tv_gongh));
        assertEquals("部门：公关部", text(card, R.id.tv_bum));
        // The decoded text must match exactly: the account, an underscore and 1.
        assertEquals("13700000004_1", decode(((ImageView) card.findViewById(R.id.qr_code)).getDrawable()));

        card.findViewById(R.id.ll_right).performClick();
        // The more button opens a popup whose save button writes the card as a picture.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.button_save).performClick();
        File saved = new File(card.getExternalFilesDir("Jtyh/mingp/"), "mingp.jpg");
        // The toast names the directory, not the file, so the parent path is compared.
        assertEquals("名片已保存：" + saved.getParent(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);
    }

    /**
     * Settles first so ButterKnife takes the avatar tap, then picks the gallery in the dialog and
     * checks the app asks for a pick from external images.
     */
    private ShadowActivity.IntentForResult pickAvatar() throws Exception {
        MineRun.settle();
        run.mine.findViewById(R.id.mine_avator).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(run.main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        return pick;
    }

    /**
     * Writes a 64 × 48 bitmap as a JPEG at quality 90 into the cache directory, giving a file the
     * app can read.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Fills path, real path and file name with the same file; the list is an ArrayList, the type
     * putIntentResult takes.
     */
    private static ArrayList<LocalMedia> media(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setFileName(file.getName());
        return new ArrayList<>(Collections.singletonList(media));
    }

    /** A request of this user's session to the stand-in, as the app makes it. */
    private String post(String path) throws Exception {
        // Works only after login, since the token comes from NimApplication's current user.
        Request request = new Request.Builder().url(venue.server.baseUrl() + path)
                .post(new FormBody.Builder().add("AccessToken", NimApplication.getUserInfo().getToken()).build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /**
     * Reads the drawable's pixels into an ARGB array, builds a luminance source and binarizes it;
     * MultiFormatReader throws when it finds no code, which fails the test.
     */
    private static String decode(android.graphics.drawable.Drawable drawable) throws Exception {
        Bitmap qr = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
