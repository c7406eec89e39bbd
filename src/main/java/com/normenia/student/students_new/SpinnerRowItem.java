/*
 * Holds one spinner row's title text, set at construction and changeable through its setter.
 */
package com.normenia.student.students_new;

public class SpinnerRowItem {

	private String MonthsTitle;
	
	public String getMonthsTitle() {
		return MonthsTitle;
	}
	public void setMonthsTitle(String monthsTitle) {
		this.MonthsTitle = monthsTitle;
	}

	public SpinnerRowItem(String title) {
		this.MonthsTitle = title;
	}
	
}
