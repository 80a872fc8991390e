/*
 * Data class holding one mutable phone string that defaults to empty.
 */
package com.dorralin.streetview.main.mine.model

data class AccountCancleDataModel(var phone: String = "")
