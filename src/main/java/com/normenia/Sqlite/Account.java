package com.normenia.Sqlite;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A saved sign-in: the whole Login.php reply as raw JSON, one row per account on this device.
 */
@Table(name = "Account")
public class Account extends Model {
    @Column(name = "detail")
    public String detail;
}
