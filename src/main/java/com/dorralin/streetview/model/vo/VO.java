/*
 * Empty marker interface for value objects such as GeneralVO.
 */
package com.dorralin.streetview.model.vo;

public interface VO {
}
