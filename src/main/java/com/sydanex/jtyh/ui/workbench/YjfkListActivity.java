/*
 * Lets the user type some text, attach pictures, and send both through YjfkPresenter. onCreate
 * binds the views, adds a watermark when the app flag asks for one, and builds the top bar. It
 * also builds a five-column grid whose footer cell opens the image picker. Each picked image is
 * decoded, recompressed into a numbered JPEG under the external storage directory, and appended to
 * the files list that the adapter shows. Submit sends the text and the adapter's list to the
 * presenter, and clearUi empties the form and swaps the scroll view for the llTjcg layout.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YjfkAlbumListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.YjfkPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.GlideSimpleLoader;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YjfkListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.yjfk_top)
    CustomTopView yjfkTop;
    @BindView(R.id.yi_tv)
    EditText yiTv;
    @BindView(R.id.album_recycle)
    RecyclerView albumRecycle;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    YjfkAlbumListAdapter adapter;
    /**
     * Request code passed to startActivityForResult in starxc and checked in onActivityResult to
     * recognise the picker's reply.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.ll_tjcg)
    LinearLayout llTjcg;
    @BindView(R.id.sv_yjfk)
    ScrollView svYjfk;
    /**
     * Running counter that names the compressed files 1.jpg, 2.jpg and so on; clearUi does not
     * reset it.
     */
    int itemcount = 0;
    /**
     * Every compressed file is appended here, and this same list object is handed to the adapter
     * after each image.
     */
    List<File> files = new ArrayList<>();
    /**
     * Caps the total number of attached images; starxc subtracts the ones already listed.
     */
    private int maxImgCount = 5;               //允许选择图片最大数
    YjfkPresenter presenter;

    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, YjfkListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjfk_layout);
        ButterKnife.bind(this);
        // The watermark is shown only when the application-wide flag is the string "1".
        if(NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initData();
        // Only the submit button is wired here; onClick also has a case for R.id.mLeftRl, and this
        // activity is passed into CustomTopBean in initTopView.
        submit.setOnClickListener(this);
    }

    /**
     * Image viewer helper with a Glide loader; onBackPressed asks it first, so it must be created
     * in initData before any back press.
     */
    public ImageWatcherHelper iwHelper;

    /**
     * Must run after ButterKnife.bind, because it uses albumRecycle.
     */
    private void initData() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());

        presenter = new YjfkPresenter(this);
        adapter = new YjfkAlbumListAdapter(new ArrayList<File>(), this);
        albumRecycle.setLayoutManager(new GridLayoutManager(this, 5));
        albumRecycle.addItemDecoration(new PandingItemDecoration(5));
        // The footer is inflated without a parent and given to the adapter; tapping its album_iv
        // opens the picker.
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_yjfk_album_item_layout, null);
        ((ImageView) view.findViewById(R.id.album_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starxc();
            }
        });
        adapter.setmFooterView(view);
        albumRecycle.setAdapter(adapter);

    }


    /**
     * Limits the picker to the remaining slots and opens it for a result. For example, with 2
     * images listed, 5 - 2 = 3 more can be picked.
     */
    public void starxc() {
        ImagePicker.getInstance().setSelectLimit(maxImgCount - adapter.getList().size());
        Intent intent = new Intent(YjfkListActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with any other result code are ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                for (ImageItem item : images) {
                    // The counter is incremented before the name is built, so the first file is
                    // 1.jpg.
                    itemcount++;
                    // The target directory is created on demand before each file is written.
                    File file = new File(Environment.getExternalStorageDirectory() + "/Jtyh/yjfk/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File f = new File(Environment.getExternalStorageDirectory() + "/Jtyh/yjfk/", itemcount + ".jpg");
                    Bitmap bm = BitmapFactory.decodeFile(item.path);
                    // decodeFile returns null for an unreadable image; a toast is shown and the
                    // rest of the batch is skipped, while files added earlier stay listed.
                    if (bm == null) {
                        Toast.makeText(this, getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BitmapUtils.compressBmpToFile(bm, f);
                    files.add(f);
                    // The same files list is set again and the whole grid is redrawn after each
                    // image.
                    adapter.setList(files);
                    adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 初始化顶部view
     */
    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.yjfk), YjfkListActivity.this);
        yjfkTop.initData(topBean);
        yjfkTop.notifyDataSetChanged();
    }


    /**
     * Resets the text and gives the adapter a new empty list; the files field and itemcount keep
     * their contents.
     */
    public void clearUi() {
        yiTv.setText("");
        adapter.setList(new ArrayList<File>());
        adapter.notifyDataSetChanged();
        svYjfk.setVisibility(View.GONE);
        llTjcg.setVisibility(View.VISIBLE);
    }




    /**
     * The image viewer gets the first chance to consume back (closing itself). The activity goes
     * back only if the viewer did not handle it.
     */
    @Override
    public void onBackPressed() {
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.submit:
                // Empty text blocks submission with a toast; pictures are optional, so the list
                // sent may be empty.
                if (TextUtils.isEmpty(yiTv.getText().toString())) {
                    Toast.makeText(this, getStrings(R.string.qsryj), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter's current list is sent, which is the last list given to it through
                // setList.
                presenter.commitQuestion(yiTv.getText().toString(), adapter.getList());
                break;
        }
    }


}
