/*
 * Stand-in for the QR scanner screen: the camera is a device that is not here. It does what the zxing-simplify
 * stand-in does (stubs/lib): returns RESULT_OK with the code text in the extra "barCode", the text being typed
 * into the field it shows (or given by the system property "zxingsimplify.barCode"); back cancels.
 */
package com.sydanex.jtyh.ui.workbench;

/**
 * 扫码页：结果通过extra "barCode" 返回
 */
public class CaptureActivity extends com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity {
}
