/*
 * Stand-in for the chat's camera screen (photo or short video): the camera is a device that is not here. The
 * path of an existing picture or video file is typed into the field it shows; "照片" returns result code 101
 * with the extra "jpgPath", "视频" returns 102 with "videoPath"; back cancels. The views are built in code.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;

/**
 * 拍照/录像页：101 返回照片路径 "jpgPath"，102 返回视频路径 "videoPath"
 */
public class JCameraActivity extends Activity {
    public static final int RESULT_PHOTO = 101;
    public static final int RESULT_VIDEO = 102;

    private EditText pathField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathField = new EditText(this);
        pathField.setHint("文件路径");
        root.addView(pathField);
        root.addView(button("照片", RESULT_PHOTO, "jpgPath"));
        root.addView(button("视频", RESULT_VIDEO, "videoPath"));
        setContentView(root);
    }

    private Button button(String text, final int resultCode, final String extra) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = pathField.getText().toString().trim();
                if (new File(path).isFile()) {
                    setResult(resultCode, new Intent().putExtra(extra, path));
                    finish();
                }
            }
        });
        return button;
    }
}
