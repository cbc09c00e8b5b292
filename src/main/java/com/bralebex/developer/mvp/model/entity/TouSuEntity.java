/*
 * Declares a serializable type with no fields or methods.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

public class TouSuEntity implements Serializable {
}
