/*
 * Models one province of the province/city/district picker data, together with its cities and each
 * city's district names as plain strings.
 */
package com.sydanex.jtyh.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的省份（assets/province.json 中的一项）：省名、城市及各城市的区县
 */
public class ProvinceBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * The picker library calls this for a row's label, so the province name is what appears in the
     * wheel.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
