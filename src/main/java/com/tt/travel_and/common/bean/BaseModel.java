/*
 * Base of the data beans; Serializable so beans travel in Intent extras.
 */
package com.tt.travel_and.common.bean;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
