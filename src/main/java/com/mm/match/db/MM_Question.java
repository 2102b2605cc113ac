package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class MM_Question {
    @Id(autoincrement = true)
    private Long id;
    private String question;
    private String answerOne;
    private String answerTwo;
    private String answerThree;
    private int answerNum; // index of the right answer: 0, 1 or 2

    @Generated(hash = 1789069449)
    public MM_Question(Long id, String question, String answerOne, String answerTwo, String answerThree,
            int answerNum) {
        this.id = id;
        this.question = question;
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
        this.answerThree = answerThree;
        this.answerNum = answerNum;
    }

    @Generated(hash = 1993780678)
    public MM_Question() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerOne() {
        return this.answerOne;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public String getAnswerTwo() {
        return this.answerTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public String getAnswerThree() {
        return this.answerThree;
    }

    public void setAnswerThree(String answerThree) {
        this.answerThree = answerThree;
    }

    public int getAnswerNum() {
        return this.answerNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

}
