/*
 * Combines a list of TaocItemBean combo goods, a list of GetDishesTasteItemBean tastes and one
 * ComboCnfBean into a single holder. Accessors pass references straight through, so any part never
 * set reads as null rather than empty.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GetcombogoodsandtasteBean {

    private List<TaocItemBean> comboGoods;
    private List<GetDishesTasteItemBean> taste;
    private ComboCnfBean comboCnf;

    public List<TaocItemBean> getComboGoods() {
        return comboGoods;
    }

    public void setComboGoods(List<TaocItemBean> comboGoods) {
        this.comboGoods = comboGoods;
    }

    public List<GetDishesTasteItemBean> getTaste() {
        return taste;
    }

    public void setTaste(List<GetDishesTasteItemBean> taste) {
        this.taste = taste;
    }

    public ComboCnfBean getComboCnf() {
        return comboCnf;
    }

    public void setComboCnf(ComboCnfBean comboCnf) {
        this.comboCnf = comboCnf;
    }
}
