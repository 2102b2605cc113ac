/*
 * Runs a five-question quiz between the logged-in user and the user whose id arrives in the
 * "toUserId" extra. onCreate loads both users and the whole question table. init draws five
 * distinct random questions into questionList, and setQuestions shows the one that state points
 * to. Each answer click marks a progress icon through setState, which also counts correct answers
 * in trueNumber, and then advances state. After the fifth answer, three or more correct answers
 * flag the other user as matched in the database and show a success dialog; fewer show a failure
 * dialog.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmActivityMacthBinding;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.dialog.MM_FailDialog;
import com.mm.match.dialog.MM_SuccessDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 匹配
 */
public class MM_MatchActivity extends MM_BaseActivity {

    private MmActivityMacthBinding matchBinding;

    private MM_User user;
    private MM_User toUser;
    /**
     * The five questions chosen for this round, in display order; state indexes into this list.
     */
    private List<MM_Question> questionList = new ArrayList<>();
    /**
     * Every stored question; init draws the round's questions from this pool.
     */
    private List<MM_Question> questions;
    /**
     * Zero-based index of the current question, 0 to 4 while answering; reaching 5 ends the round
     * and sets it back to 0.
     */
    private int state = 0;
    private Random random = new Random();
    /**
     * Distinct indices into questions, filled by init; an index already present is skipped, so no
     * question repeats within a round.
     */
    private List<Integer> numbers = new ArrayList<>();
    private int trueNumber = 0;//回答正确的数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_macth);
        matchBinding.setMatchHandler(new MatchHandler());

        // Looks up the logged-in user by the saved id and takes the first row; get(0) throws if no
        // row matches.
        user = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId())).list().get(0);
        questions = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao().queryBuilder().list();
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // A missing extra defaults to id 0, which is then queried like any other id.
        toUser = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.UserId.eq(intent.getLongExtra("toUserId", 0))).list().get(0);
        if (toUser != null) {
            matchBinding.nick.setText(toUser.getNick());
            Glide.with(getActivity()).load(user.getHeadPhoto()).circleCrop().into(matchBinding.userHeadPhoto);
            Glide.with(getActivity()).load(toUser.getHeadPhoto()).circleCrop().into(matchBinding.toUserHeadPhoto);
        }
        // Draws random indices until five distinct ones are collected, so the loop ends only when
        // the question table holds at least five rows.
        while (numbers.size() < 5) {
            int number = random.nextInt(questions.size());
            if (!numbers.contains(number)) {
                numbers.add(number);
            }
        }
        // Copies the chosen questions in the order they were drawn, so questionList.get(state)
        // follows the random order.
        for (int i : numbers
        ) {
            questionList.add(questions.get(i));
        }

        setQuestions();
    }

    /**
     * 设置题目
     */
    private void setQuestions() {
        // Resets all three answer buttons to the unselected look, clearing any highlight left by
        // the previous click.
        matchBinding.answerOne.setBackgroundResource(R.drawable.mm_question_edit_bg);
        matchBinding.answerTwo.setBackgroundResource(R.drawable.mm_question_edit_bg);
        matchBinding.answerThree.setBackgroundResource(R.drawable.mm_question_edit_bg);
        matchBinding.answerOne.setTextColor(Color.parseColor("#333333"));
        matchBinding.answerTwo.setTextColor(Color.parseColor("#333333"));
        matchBinding.answerThree.setTextColor(Color.parseColor("#333333"));
        matchBinding.question.setText(questionList.get(state).getQuestion());
        matchBinding.answerOne.setText(questionList.get(state).getAnswerOne());
        matchBinding.answerTwo.setText(questionList.get(state).getAnswerTwo());
        matchBinding.answerThree.setText(questionList.get(state).getAnswerThree());
    }

    /**
     * 设置旁边对号和错号
     */
    private void setState(int state, boolean isTrue) {
        // Indices 0 to 4 select one of the five progress icons; for example, state 2 sets icon
        // three to the correct or error image. Any other index changes no icon.
        switch (state) {
            case 0:
                matchBinding.one.setImageResource(isTrue ? R.drawable.mm_correct : R.drawable.mm_error);
                break;
            case 1:
                matchBinding.two.setImageResource(isTrue ? R.drawable.mm_correct : R.drawable.mm_error);
                break;
            case 2:
                matchBinding.three.setImageResource(isTrue ? R.drawable.mm_correct : R.drawable.mm_error);
                break;
            case 3:
                matchBinding.four.setImageResource(isTrue ? R.drawable.mm_correct : R.drawable.mm_error);
                break;
            case 4:
                matchBinding.five.setImageResource(isTrue ? R.drawable.mm_correct : R.drawable.mm_error);
                break;
            default:
                break;
        }
        // Counts correct answers in every case, including indices outside 0 to 4; onViewClick uses
        // this total for the pass check.
        if (isTrue) {
            trueNumber++;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the refreshMeet broadcast on every close, matched or not, so a receiver for that
        // action can reload.
        sendBroadcast(new Intent("refreshMeet"));
    }

    public class MatchHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.close:
                    finish();
                    break;
                case R.id.answerOne:
                    // getAnswerNum is zero-based: 0 means the first button is the correct one, 1
                    // the second and 2 the third.
                    setState(state, questionList.get(state).getAnswerNum() == 0);
                    if (questionList.get(state).getAnswerNum() == 0) {
                        // A correct pick gets the selected background and white text; a wrong pick
                        // keeps the default look.
                        matchBinding.answerOne.setBackgroundResource(R.drawable.mm_answer_s_bg);
                        matchBinding.answerOne.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        matchBinding.answerOne.setBackgroundResource(R.drawable.mm_question_edit_bg);
                        matchBinding.answerOne.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                case R.id.answerTwo:
                    setState(state, questionList.get(state).getAnswerNum() == 1);
                    if (questionList.get(state).getAnswerNum() == 1) {
                        matchBinding.answerTwo.setBackgroundResource(R.drawable.mm_answer_s_bg);
                        matchBinding.answerTwo.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        matchBinding.answerTwo.setBackgroundResource(R.drawable.mm_question_edit_bg);
                        matchBinding.answerTwo.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                case R.id.answerThree:
                    setState(state, questionList.get(state).getAnswerNum() == 2);
                    if (questionList.get(state).getAnswerNum() == 2) {
                        matchBinding.answerThree.setBackgroundResource(R.drawable.mm_answer_s_bg);
                        matchBinding.answerThree.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        matchBinding.answerThree.setBackgroundResource(R.drawable.mm_question_edit_bg);
                        matchBinding.answerThree.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                default:
                    break;
            }
            // Runs after every click that reaches this point, moving the round to the next
            // question.
            state++;
            // setQuestions is skipped at 5 because questionList only has indices 0 to 4.
            if (state < 5) {
                setQuestions();
            }

            // The pass threshold is three of five. For example, two correct answers lead here,
            // while three or more take the success branch.
            if (state == 5 && trueNumber < 3) {
                Log.d("nlf", "onViewClick: 匹配失败");
                state = 0;
                new MM_FailDialog(getActivity()).show();
            } else if (state == 5) {
                Log.d("nlf", "onViewClick: 匹配成功");
                state = 0;
                // Saves the match flag on the other user's row before the success dialog opens.
                toUser.setIsMatchSuccess(true);
                MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().update(toUser);
                new MM_SuccessDialog(getActivity(), toUser).show();
            }

        }
    }
}
