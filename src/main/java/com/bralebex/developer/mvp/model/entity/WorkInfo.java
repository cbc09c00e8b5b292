package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * Row type of WorkAdapter, which binds fixed texts and reads nothing from its items.
 */
public class WorkInfo implements Serializable {
}
