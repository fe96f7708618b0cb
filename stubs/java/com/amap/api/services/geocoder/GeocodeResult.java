// Stand-in for AMap search SDK's GeocodeResult (not served here): the forward-geocode answer, which
// nothing asks for here, so it has no members.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
