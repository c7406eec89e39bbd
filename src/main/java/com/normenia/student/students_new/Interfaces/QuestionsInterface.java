package com.normenia.student.students_new.Interfaces;

/**
 * Told which answer the student picked for a quiz question (question index, answer index).
 */
public interface QuestionsInterface {

    void onSelectAnswer(int questionIndex, int answerIndex);
}
