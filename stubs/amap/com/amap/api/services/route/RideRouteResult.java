/* Stand-in for the Amap RideRouteResult: named by the route listener, never computed here. */
package com.amap.api.services.route;

public class RideRouteResult {}
