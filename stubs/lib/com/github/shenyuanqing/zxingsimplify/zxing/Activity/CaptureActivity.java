/*
 * Stand-in for zxing-simplify's CaptureActivity (com.github.shenyuanqing.zxing:zxingsimplify, not served; a camera
 * scanner, and there is no camera here): returns RESULT_OK with the code text in the extra "barCode". The text is
 * taken from the system property "zxingsimplify.barCode" when it is set, else typed into the field this screen
 * shows; back cancels. The views are built in code.
 */
package com.github.shenyuanqing.zxingsimplify.zxing.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    public static final String PROPERTY_BAR_CODE = "zxingsimplify.barCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = System.getProperty(PROPERTY_BAR_CODE);
        if (!TextUtils.isEmpty(given)) {
            returnCode(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText codeField = new EditText(this);
        codeField.setHint("扫描结果");
        root.addView(codeField);
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeField.length() > 0) {
                    returnCode(codeField.getText().toString());
                }
            }
        });
        root.addView(done);
        setContentView(root);
    }

    private void returnCode(String code) {
        setResult(RESULT_OK, new Intent().putExtra("barCode", code));
        finish();
    }
}
