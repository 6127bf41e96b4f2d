package com.calderio.mixcode.base.webview;

/**
 * Gson target for the "functionJump" payload, whose route value chooses the screen to open.
 */
public class Route {

    /**
     * route跳转页面
     */
    String route;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }


}
