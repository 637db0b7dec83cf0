/*
 * Read-only place record of four strings: agentUrl, id, placeFoodPicPrefix and placeName; id is a
 * String here, while PlaceListBean keeps its id as an int.
 */
package com.sydanex.jtyh.net.Entity;

public class PlaceInfoBean {

    private String agentUrl;
    private String id;
    private String placeFoodPicPrefix;
    private String placeName;

    public String getAgentUrl() {
        return agentUrl;
    }

    public String getId() {
        return id;
    }

    public String getPlaceFoodPicPrefix() {
        return placeFoodPicPrefix;
    }

    public String getPlaceName() {
        return placeName;
    }
}
