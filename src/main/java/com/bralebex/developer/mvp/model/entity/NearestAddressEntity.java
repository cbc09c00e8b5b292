/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

public class NearestAddressEntity implements Serializable {
}
