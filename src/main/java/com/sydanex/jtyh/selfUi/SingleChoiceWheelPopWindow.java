package com.sydanex.jtyh.selfUi;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ArrayWheelAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Bottom popup with one wheel over a list of texts. Confirm posts the chosen text (objValue) and
 * its position (posission) on the default EventBus, as event type EventBusValue.TYPE_YKSQ_YKLX (36)
 * plus the type given: 0 fee type (36), 1 purchase type (37), 2 expense category (38), 3 expense
 * type (39, with the TextView given to setView as objValue2), 4 ticket (40), 5 signing type (41), 6
 * bill (42), 7 discount (43), 8 leave type (44). Cancel and dismiss post nothing.
 */
public class SingleChoiceWheelPopWindow extends PopupWindow implements View.OnClickListener {
    private final List<String> data;
    private final int type;
    private int index;
    private TextView view;

    public SingleChoiceWheelPopWindow(Activity activity, List<String> data, int type) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.data = data;
        this.type = type;
        View content = LayoutInflater.from(activity).inflate(R.layout.selfui_wheel_pop_layout, null);
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        WheelView wheel = content.findViewById(R.id.wheel_first);
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter(data));
        wheel.setCurrentItem(0);
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                index = position;
            }
        });
        content.findViewById(R.id.tv_wheel_cancel).setOnClickListener(this);
        content.findViewById(R.id.tv_wheel_confirm).setOnClickListener(this);
    }

    /**
     * The row's text view that the chosen text is meant for; it travels with the event.
     */
    public void setView(TextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wheel_confirm && data != null && index < data.size()) {
            EventBusValue value = new EventBusValue(EventBusValue.TYPE_YKSQ_YKLX + type, data.get(index), index);
            value.objValue2 = view;
            EventBus.getDefault().post(value);
        }
        dismiss();
    }
}
