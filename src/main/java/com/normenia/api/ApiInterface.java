/*
 * Declares the Retrofit contract the app uses to talk to its server. Each abstract method pairs an
 * HTTP verb and a relative path with typed inputs and a typed reply, and Retrofit builds the
 * implementation at runtime. Callers get a Call back and run it synchronously or enqueue it;
 * nothing is sent before that, and each Call runs once unless cloned. Inputs leave in one of three
 * ways: a @Body object serialized by the configured converter, @Query values appended to the URL,
 * or @Field values sent form-encoded. Several paths are bound more than once, to read one endpoint
 * into different reply types or to send different request shapes.
 */
package com.normenia.api;

import com.normenia.ApiRequest.ArticleRequest;
import com.normenia.api.request.ActiveStatusRequest;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.request.AllPaymentScheduleRequest;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.request.AskQuestionRequest;
import com.normenia.api.request.BadgesRequest;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.CheckValidOtpRequest;
import com.normenia.api.request.ClassSectionTimeTableRequest;
import com.normenia.api.request.ClassTestSectionRequest;
import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.DateHomeworkRequest;
import com.normenia.api.request.DeleteChatRequest;
import com.normenia.api.request.EarnedRequest;
import com.normenia.api.request.EvaluateSubmissionRequest;
import com.normenia.api.request.FeeDetailsByScheduleAndClassRequest;
import com.normenia.api.request.FeesDetailScheduleRequest;
import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.request.ForgotPasswordReq;
import com.normenia.api.request.GetAbsenteesRequest;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.GetMcqStudentListRequest;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.GetOnlineVideosRequest;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.GetSubmitttedStudentListRequest;
import com.normenia.api.request.HolidaysRequest;
import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.IStudyRequest;
import com.normenia.api.request.IstudyQrcodeLogRequest;
import com.normenia.api.request.LikePhotoRequest;
import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.request.ListTeacherDetailsRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.request.OnlineAnswerQuestionRequest;
import com.normenia.api.request.OnlineClassRequesDateWIse;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.request.PostOnlineVideosRequest;
import com.normenia.api.request.PresentationRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.request.RankRequest;
import com.normenia.api.request.RazorpaySuccessRequest;
import com.normenia.api.request.RemoveFileRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.request.SaveClassTestMarksRequest;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.request.SearchChatUserRequest;
import com.normenia.api.request.SendOtpRequest;
import com.normenia.api.request.SentMessageRequest;
import com.normenia.api.request.SmartSubjectsRequest;
import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.request.StaffBriefingDetailsRequest;
import com.normenia.api.request.StaffClassTestRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.request.StaffNewTestRequest;
import com.normenia.api.request.StaffTimeTableRequest;
import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.request.StudentAttachmentRequest;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.request.StudentsMarksByClass;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.SubjectHomeworkRequest;
import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.request.TransportListAllBusesRequest;
import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.request.ViewAttachmentRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.request.getAnsweerAndReplyRequest;
import com.normenia.api.response.ActiveStatusResponse;
import com.normenia.api.response.AddClassTaskResponse;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.AllSectionResponse;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.AskQuestionResponse;
import com.normenia.api.response.BadgesResponse;
import com.normenia.api.response.BusDetailsResponse;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.CollegeAttendanceResponse;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.DeleteChatResponse;
import com.normenia.api.response.EarnedResponse;
import com.normenia.api.response.EvaluateSubmissionResponse;
import com.normenia.api.response.ExamListResponse;
import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.api.response.FeesDetailScheduleResponse;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ForgotPassResp;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.normenia.api.response.GroupListResponse;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.HwDateResponse;
import com.normenia.api.response.IStudyResponse;
import com.normenia.api.response.IStudyRevisionResponse;
import com.normenia.api.response.IStudyYoutubeResponse;
import com.normenia.api.response.InfotainmentResponse;
import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.api.response.IstudyQrcodeLogResponse;
import com.normenia.api.response.LikeResponse;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.ManagementAdmissionResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.api.response.MarkAttendenceRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.api.response.NewHomeworkResponse;
import com.normenia.api.response.NewsResponse;
import com.normenia.api.response.OnlineAnswerQuestionResponse;
import com.normenia.api.response.OnlineClassResponseDateWIse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.api.response.PostOnlineVideosResponse;
import com.normenia.api.response.PresentationResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.api.response.RankResponse;
import com.normenia.api.response.RazorpaySuccessResponse;
import com.normenia.api.response.RemoveFileResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.api.response.SaveClassTestMarksResponse;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.api.response.SearchChatUserResponse;
import com.normenia.api.response.SendOtpResponse;
import com.normenia.api.response.SmartSubjectsResponse;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.api.response.StaffNewTestResponse;
import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.api.response.StudentMarksResponse;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.api.response.TransportListAllBusesResponse;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.api.response.getAnsweerAndReplyResesponse;
import com.normenia.api.response.listActiveTimeTableResponse;
import com.normenia.api.response.listAllMessageCategoriesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.CompetitionsResponse;
import com.normenia.data.GetAcademicYearResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.data.ListAllStudentsData;
import com.normenia.data.MessagesByCategoryResponse;
import com.normenia.data.MessagesCategoryListResponse;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.data.PaymentScheduleResponse;
import com.normenia.data.QrCodeDetailRequest;
import com.normenia.data.QrCodeDetailResponse;
import com.normenia.data.QrCodeMgmtResponse;
import com.normenia.data.QrCodeStaffDetailResponse;
import com.normenia.data.SchoolDetailsResponse;
import com.normenia.data.SchoolSectionsData;
import com.normenia.data.SchoolStandards;
import com.normenia.data.library_management_response;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.StaffConsolidatedAttendanceResponse;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Request.SubmitChapterTestRequest;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.library.AddBook.AddBookRequest;
import com.normenia.student.students_new.library.AddBook.AddBookResponse;
import com.normenia.student.students_new.library.AddBookRatingRequest;
import com.normenia.student.students_new.library.AddBookRatingResponse;
import com.normenia.student.students_new.library.AddCommentRequest;
import com.normenia.student.students_new.library.AddCommentResponse;
import com.normenia.student.students_new.library.AddIssueBookRequest;
import com.normenia.student.students_new.library.AddIssueBookResponse;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailRequest;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupRequest;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryRequest;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnRequest;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnResponse;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryDashboardResponse;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.normenia.student.students_new.library.ShelfListResponse;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Instances come from Retrofit.create. The interface holds no state, so one proxy can be shared
 * across screens, but every Call it returns is single-use. The interface fixes no host, so every
 * path here resolves against the base URL of the Retrofit instance that created the proxy.
 */
public interface ApiInterface {

    /**
     * A body-only POST: the whole SendOtpRequest is serialized by the converter. Renaming a field
     * in that class changes what goes on the wire unless the converter maps names explicitly.
     */
    @POST("v4/sendOtp.php")
    Call<SendOtpResponse> sendOtp(@Body SendOtpRequest sendOtpRequest);

    /**
     * Retrofit binds requests by annotation, not by method name. Renaming this capitalized method
     * is harmless, while editing the path string changes the endpoint.
     */
    @POST("v4/validOtp.php")
    Call<ValidOtpResponse> CheckValidOtp(@Body CheckValidOtpRequest checkValidOtpRequest);

    /**
     * The reply is read into ForgotPassResp, so only the fields that class declares are available
     * to the caller.
     */
    @POST("v4/ForgotPassword.php")
    Call<ForgotPassResp>forgotPassword(@Body ForgotPasswordReq forgotPasswordReq);

    /**
     * A non-2xx reply still reaches the callback as a Response whose body() is null. Callers must
     * check isSuccessful before reading the ValidUserResponse.
     */
    @POST("v4/isValidUser.php")
    Call<ValidUserResponse> verifyUserMobileNumber(@Body ValidUserRequest validUserRequest);

    /**
     * A GET with no query, field or body. Nothing in this call identifies the caller, so the
     * admission list depends only on the path and the client's base URL.
     */
    @GET("v4/admission_application.php")
    Call<ManagementAdmissionResponse> getAdmissionList();

    /**
     * A POST whose only input rides in the URL. For example, student_id "42" yields
     * v4/dashboard.php?student_id=42, and Retrofit sends an empty request body.
     */
    @POST("v4/dashboard.php")
    Call<GetDashboardResponse> getDashboardParameters(@Query("student_id") String student_id);

    /**
     * Shares GetDashboardResponse with getDashboardParameters, so changing that class affects both
     * the student and the staff dashboard. Here the inputs travel in the body rather than the
     * query.
     */
    @POST("v4/adminStaffDashboard.php")
    Call<GetDashboardResponse> getStaffDashboardParameters(@Body StaffDashboardRequest staffDashboardRequest);

    /**
     * The path has no v4 prefix, so it resolves directly under the base URL. A null student_id is
     * dropped from the query rather than sent as an empty value.
     */
    @POST("paymentSchedule.php")
    Call<PaymentScheduleResponse> getPaymentSchedule(@Query("student_id") String student_id);

    /**
     * Overloaded with the next method. Java picks the overload by argument count, and Retrofit
     * parses each overload separately, so both post to paymentScheduleDetails.php. The int id can
     * never be null, so it is always sent; for example, 7 becomes fees_payment_schedule_id=7.
     */
    @POST("paymentScheduleDetails.php")
    Call<PaymentScheduleDetailsResponse> getPaymentScheduleDetails(@Query("student_id") String student_id,@Query("fees_payment_schedule_id") int fees_payment_schedule_id);

    /**
     * Adds term_id to the query. Passing null for term_id omits that key, which makes the request
     * identical on the wire to the two-argument overload.
     */
    @POST("paymentScheduleDetails.php")
    Call<PaymentScheduleDetailsResponse> getPaymentScheduleDetails(@Query("student_id") String student_id,@Query("fees_payment_schedule_id") int fees_payment_schedule_id,@Query("term_id")String term_id);

    /**
     * All ten inputs are strings, so amounts go out exactly as the caller formats them: "1500.00"
     * stays "1500.00" and "1500" stays "1500". The Java parameter term_id is sent under the key
     * unpaid_term_ids, because the annotation sets the key, not the parameter name. auth_token
     * also travels in the URL query string.
     */
    @POST("initalize_transaction_details.php")
    Call<InitializePaymentResponse> initializeTransaction(@Query("student_id") String student_id,
                                                          @Query("fees_payment_schedule_id") String fees_payment_schedule_id,
                                                          @Query("unpaid_term_ids") String term_id,
                                                          @Query("amount") String amount,
                                                          @Query("concession_amount") String concession_amount,
                                                          @Query("fine_amt") String fine_amt,
                                                          @Query("productinfo") String productinfo,
                                                          @Query("device_type_id") String device_type_id,
                                                          @Query("unique_device_id") String unique_device_id,
                                                          @Query("auth_token") String auth_token);

    /**
     * A parameterless GET whose reply class lives in the data package rather than api.response.
     */
    @GET("getBannersList.php")
    Call<BannerImagesResponse> getBannerImages();

    /**
     * Checks an account by login_id and unique_device_id, both sent as query keys. It shares
     * GenericResponse with postAbsenteesData, so that class has to fit both replies.
     */
    @POST("check_account_validity.php")
    Call<GenericResponse> getAccountValidity(@Query("login_id")String login_id,@Query("unique_device_id")String unique_device_id);

    /**
     * Same path and query as getSchoolSections, but read into AllSectionResponse. The two methods
     * differ only in how the identical reply is mapped, so a change to that reply must be matched
     * in both classes.
     */
    @POST("getAllSectionByStandardId.php")
    Call<AllSectionResponse> getSectionResponse(@Query("standard_id") String standard_id);

    //RazerPay
    @POST("rzp_complete_payment.php")
    Call<RazorpaySuccessResponse> SendRazorpayTransaction(@Body RazorpaySuccessRequest razorpaySuccessRequest);

    /**
     * Takes no arguments. To refresh the school details, the caller can clone the same Call and
     * run it again without rebuilding the request.
     */
    @GET("getSchoolDetails.php")
    Call<SchoolDetailsResponse> getSchoolDetails();

    /**
     * Sends both student_id and exam_id. Either may be null, in which case Retrofit leaves that
     * key out instead of sending it empty.
     */
    @GET("ExamsListByStandard.php")
    Call<ExamListResponse> getExamList(@Query("student_id")String student_id,@Query("exam_id")String exam_id);

    @GET("StudentMarks.php")
    Call<StudentMarksResponse> getStudentMarks(@Query ("stu_id") String stu_id,@Query ("exam_type") String exam_type,@Query ("type_of_exam") String type_of_exam);

    /**
     * A parameterless GET that maps the reply straight into SchoolStandards from the data package.
     */
    @GET("getAllStandardsInSchool.php")
    Call<SchoolStandards> getSchoolStandards();

    /**
     * Retrofit appends query keys in parameter order, so this request carries academic_id first
     * and then student_id.
     */
    @POST("getStudentSportsAndCompetitions.php")
    Call<CompetitionsResponse> getCompetitions(@Query("academic_id")String academic_id,@Query("student_id")String student_id);

    /**
     * date is sent exactly as the caller formats the string. The interface imposes no date format,
     * so the caller and the server must agree on one.
     */
    @POST("getClgStuAttendance.php")
    Call<CollegeAttendanceResponse> getCollegeAttendance(@Query("student_id") String student_id,@Query("date") String date);

    /**
     * The same endpoint as getSectionResponse, read into SchoolSectionsData. Whichever of the two
     * methods the caller picks decides the Java shape of the sections.
     */
    @POST("getAllSectionByStandardId.php")
    Call<SchoolSectionsData> getSchoolSections(@Query("standard_id")String standard_id);

    /**
     * This root-level listStudents.php takes section_id in the query and maps to
     * ListAllStudentsData. getListStudents instead posts a body to the v4 script of the same name.
     */
    @POST("listStudents.php")
    Call<ListAllStudentsData> getAllStudentLists(@Query("section_id")String section_id);

    /**
     * One of two category endpoints: getAllMessageCategory.php here and
     * listAllMessageCategories.php below, each read into its own response class.
     */
    @GET("getAllMessageCategory.php")
    Call<MessagesCategoryListResponse> getMessageCategoryList();

    @GET("listAllMessageCategories.php")
    Call<listAllMessageCategoriesResponse> getAllCategories();

    /**
     * message_category_name is a free string that Retrofit percent-encodes. A name such as "Exam
     * Notice" goes out as message_category_name=Exam%20Notice.
     */
    @POST("getStudentMessagesByCategory.php")
    Call<MessagesByCategoryResponse> getMessagesByCatetory(@Query("academic_id") String academic_id,@Query("student_id")String student_id,@Query("message_category_name") String message_category_name);

    /**
     * ArticleRequest comes from the com.normenia.ApiRequest package, unlike most of the bodies
     * here, which come from api.request.
     */
    @POST("ArticlesList_v4.php")
    Call<InfotainmentResponse> getArticlesList(@Body ArticleRequest articleRequest);

    /**
     * auth_token is placed in the URL query string of this POST, so it appears in the request line
     * rather than in a body.
     */
    @POST("SchoolNewsFeedsList_v4.php")
    Call<NewsResponse> getNewsFeeds(@Query("auth_token")String auth_token);

    /**
     * A POST with neither query nor body, so Retrofit sends an empty body and the server gets no
     * input from this call.
     */
    @POST("getAllAcademicYears.php")
    Call<GetAcademicYearResponse> getAcademicYear();

    /**
     * Every input lives in GetModulesRequest. Adding a parameter means adding a field to that
     * class, not changing this signature.
     */
    @POST("v4/getModuleList.php")
    Call<ModulesResponse> getModules(@Body GetModulesRequest getModulesRequest);

    @POST("v4/getStudentProfile.php")
    Call<StudentsProfileResponse> getStudentProfile(@Body StudentsProfileRequest studentsProfileRequest);

    /**
     * Returns ViewAttachmentResponse, the same type as getAttachments and
     * getStaffAnswerAttachments, so all three endpoints must answer in one shape.
     */
    @POST("v4/studentAttachmentList.php")
    Call<ViewAttachmentResponse> getStudentAttachments(@Body StudentAttachmentRequest studentAttachmentRequest);

    /**
     * The body class StudentsMarksByClass lacks the Request suffix but is serialized and posted
     * like the other request objects.
     */
    @POST("v4/getAllStudentsMarkByClassTest.php")
    Call<StudentsForMarksResponse> getAllStudentsMarkByClassTest(@Body StudentsMarksByClass studentsMarksByClass);

    /**
     * The method name starts with "get", but the call posts to the SaveClassTestMarks script with
     * a SaveClassTestMarksRequest body.
     */
    @POST("v4/SaveClassTestMarks.php")
    Call<SaveClassTestMarksResponse> getSaveClassTestMarks(@Body SaveClassTestMarksRequest saveClassTestMarksRequest);

    @POST("v4/getStaffAllocation.php")
    Call<StaffAllocationResponse> getStaffAllocation(@Body StaffAllocationRequest staffAllocationRequest);

    @POST("v4/getSubjectAllocationBySectionId.php")
    Call<SubjectStaffAllocationResponse> getSubjectStaffAllocation(@Body SubjectStaffAllocationRequest subjectStaffAllocationRequest);

    @POST("v4/getStaffTimeTable.php")
    Call<StaffTimeTableResponse> getStaffTimeTable(@Body StaffTimeTableRequest staffTimeTableRequest);

    /**
     * Same script and the same StaffHomeworkRequest as getHomeworksByStaff, but mapped to
     * StaffClassWiseHomeworkResponse. The Java type that reads the reply depends only on which
     * method the caller picks.
     */
    @POST("v4/getStudentHomeWorksByStaff.php")
    Call<StaffClassWiseHomeworkResponse> getClassHomeworksByStaff(@Body StaffHomeworkRequest staffHomeworkRequest);

    /**
     * listBuses.php is distinct from listAllBuses.php in the next method, and each has its own
     * request and response pair.
     */
    @POST("v4/listBuses.php")
    Call<TransportListAllBusesResponse> getListOfBuses(@Body TransportListAllBusesRequest TransportlistAllBusesRequest);

    @POST("v4/listAllBuses.php")
    Call<ListAllBusesResponse> getlistAllBuses(@Body ListAllBusesRequest listAllBusesRequest);

    /**
     * Four query keys on a POST. The Java names sectionID, fromDate and toDate are sent as
     * section_id, from_date and to_date. The reply type comes from the staff package.
     */
    @POST("v4/StaffViewStudentAttendanceSummaryDetails.php")
    Call<StaffConsolidatedAttendanceResponse> getConsolidatedAttendanceReport(@Query("section_id") String sectionID, @Query("from_date") String fromDate, @Query("to_date") String toDate, @Query("subject_id") String subject_id);

    @POST("v4/getStudentAttendanceDetails.php")
    Call<StudentAttendanceDetailsResponse> getStudentAttendanceDetails(@Body StudentAttendanceDetailsRequest studentAttendanceDetailsRequest);

    /**
     * Posts an evaluation. The capitalized method name is irrelevant to Retrofit, which binds by
     * annotation.
     */
    @POST("v4/evaluateAssignment.php")
    Call<EvaluateSubmissionResponse> DoEvaluation(@Body EvaluateSubmissionRequest evaluationRequest);

    @POST("v4/assignmentList.php")
    Call<GetClassTaskResponse> getClassTask(@Body GetClassTaskRequest getClassTaskRequest);

    @POST("v4/getAllPaymentSchedules.php")
        Call<AllPaymentScheduleResponse> getAllPaymentSchedules(@Body AllPaymentScheduleRequest allPaymentScheduleRequest);

    @POST("v4/holidays_range.php")
    Call<HolidayListResponse> getHolidaysList(@Body HolidaysRequest holidaysRequest);

    /**
     * One of two fee-detail lookups: this one takes a schedule-only request, and the next takes a
     * schedule-and-class request. Each has a dedicated response type.
     */
    @POST("v4/getFeesDetailsBySchedule.php")
    Call<FeesDetailScheduleResponse> getFeesDetailSchedule(@Body FeesDetailScheduleRequest feesDetailScheduleRequest);

    @POST("v4/getFeesDetailsByScheduleAndClass.php")
    Call<FeeDetailsByScheduleAndClassResponse> getFeeDetailsByScheduleAndClass(@Body FeeDetailsByScheduleAndClassRequest feeDetailsByScheduleAndClassRequest);

    @POST("v4/getStudentFeesCollections.php")
    Call<StudentFeesCollectionsResponse> getStudentFeesCollection(@Body StudentFeesCollectionsRequest studentFeesCollectionsRequest);

    /**
     * The body is a raw HashMap, so keys and value types go unchecked at compile time. The
     * converter serializes each entry as given, so a key mistyped as "titel" is sent as "titel"
     * without any error.
     */
    @POST("v4/addAssignment.php")
    Call<AddClassTaskResponse> AddClassTask(@Body HashMap<String, Object> Params);

    @POST("v4/listMessage.php")
    Call<UserChatlistResponse> getChatList(@Body UserChatlistRequest userChatlistRequest);

    @POST("v4/allListMessage.php")
    Call<ChatUserListResponse> getChatUsers(@Body ChatUserListRequest chatUserListRequest);

    @POST("v4/studentSubmitList.php")
    Call<GetSubmitttedStudentListResponse> getSubmittedList(@Body GetSubmitttedStudentListRequest getSubmitttedStudentListRequest);

    @POST("v4/getStudentAnswer.php")
    Call<getAnsweerAndReplyResesponse> getAnswerReply(@Body getAnsweerAndReplyRequest getAnsweerRequest);

    /**
     * Posts a log entry through AddLogRequest. The capitalized method name has no effect on the
     * request.
     */
    @POST("v4/addLog.php")
    Call<AddLogResponse> AddUserLog(@Body AddLogRequest addLogRequest);

    /**
     * Posts a status change to updateVideoStatus.php, and the reply is read into
     * ActiveStatusResponse.
     */
    @POST("v4/updateVideoStatus.php")
    Call<ActiveStatusResponse>ChangeStatus( @Body ActiveStatusRequest activeStatusRequest);



    /**
     * Same script and reply type as getStudentTimeTable below, but this method sends a
     * ClassSectionTimeTableRequest body, so the server receives two different request shapes at
     * one path.
     */
    @POST("v4/getStudentTimeTable.php")
    Call<StudentTimeTableResponse> getClassTimeTable(@Body ClassSectionTimeTableRequest classSectionTimeTableRequest);

    @FormUrlEncoded
    @POST("add_new_homework.php")
    Call<NewHomeworkResponse> getNewHomework(@Field("section_id") String section_id,
                                             @Field("date") String date,
                                             @Field("standard_id") String standard_id,
                                             @Field("subject_id") String subject_id,
                                             @Field("user_detail_id") String user_detail_id,
                                             @Field("user_type_id") String user_type_id,
                                             @Field("homework") String homework,
                                             @Field("login_id") String login_id,
                                             @Field("image") String image,
                                             @Field("attachment") String attachment);

    /**
     * A parameterless GET for the active timetable, read into listActiveTimeTableResponse.
     */
    @GET("v4/getActiveTimeTable.php")
    Call<listActiveTimeTableResponse> getActiveTimetable();

    /**
     * Posts a StaffClassTestRequest, and the reply maps to StaffClassTestResponse. The space
     * before the parenthesis is only formatting.
     */
    @POST("v4/getClassTestsByStaffAndSubject.php")
    Call<StaffClassTestResponse> getClassTestsByStaffId (@Body StaffClassTestRequest staffClassTestRequest);


    /**
     * A root-level script that takes student_id in the query of a POST with an empty body.
     */
    @POST("listSubjectsByStudentId.php")
    Call<SubjectsListResponse> listAllSubjectsByStudents (@Query("student_id") String student_id);

    /**
     * The reply type InboxSentData comes from the management package rather than api.response.
     */
    @POST("v4/getSentMessagesByUser.php")
    Call<InboxSentData>getSentMessage(@Body SentMessageRequest sentMessageRequest);

    /**
     * The body class MarkAttendenceRequest is imported from the response package but is serialized
     * here as the request body. The path has no v4 prefix.
     */
    @POST("mark_attendance.php")
    Call<GenericResponse> postAbsenteesData(@Body MarkAttendenceRequest markAttendence);


    /**
     * Reuses GetSubmitttedStudentListResponse, like getSubmittedList and getMcqSubmittedList, so
     * that class has to fit three different endpoints.
     */
    @POST("v4/studentViewList.php")
    Call<GetSubmitttedStudentListResponse> getAbsenteesViewList(@Body GetAbsenteesRequest getAbsenteesRequest);

    /**
     * Posts an answer as OnlineAnswerQuestionRequest, and the reply maps to
     * OnlineAnswerQuestionResponse.
     */
    @POST("v4/addAnswer.php")
    Call<OnlineAnswerQuestionResponse> AnswerQuestion(@Body OnlineAnswerQuestionRequest onlineAnswerQuestionRequest);

    /**
     * Posts a question as AskQuestionRequest to addQuestion.php.
     */
    @POST("v4/addQuestion.php")
    Call<AskQuestionResponse> AskQuestion(@Body AskQuestionRequest askQuestionRequest);

    /**
     * Posts a RemoveFileRequest to removeAttachment.php, and the outcome is read into
     * RemoveFileResponse.
     */
    @POST("v4/removeAttachment.php")
    Call<RemoveFileResponse> removeFile(@Body RemoveFileRequest removeFileRequest);

    /**
     * Posts a SubmitAssignmentRequest to addAssignmentSubmit.php. The method name's spelling does
     * not affect the request.
     */
    @POST("v4/addAssignmentSubmit.php")
    Call<SubmitAssignmentResponse> submitAggignment(@Body SubmitAssignmentRequest submitAssignmentRequest);
    //Age
    @GET("v4/getAgeList.php")
    Call<AgeListResponse> getAgeList();
    //language
    @GET("v4/getLanguageList.php")
    Call<LanguageListResponse> getLanguageList();
    //genere
    @GET("v4/getGenreList.php")
    Call<GenerListResponse> getGenerList();
    //Group
    @GET("v4/getGroupList.php")
    Call<GroupListResponse> getGroupList();
    //rack
    @GET("v4/getRackList.php")
    Call<RackListResponse> getRackList();
    //shelf
    @GET("v4/getShelfList.php")
    Call<ShelfListResponse> getSchelfList(@Query("phy_location_id") int phyLocationId);
    //library-stock
    @POST("v4/addBookDetails.php")
    Call<AddBookResponse> addBook(@Body AddBookRequest addBookRequest);

    //get all counters

    @POST("v4/listAllCounters.php")
    Call<CounterListResponse> getCounters(@Body CounterListRequest counterListRequest);

    //add comment

    @POST("v4/addComments.php")
    Call<AddCommentResponse> addComments(@Body AddCommentRequest addCommentRequest);


    //booklist

    @POST("v4/getBookList.php")
    Call<BookListResponse> getLibraryBookList(@Body BookListRequest bookListRequest);

    //bookdetail

    @POST("v4/getBookDetails.php")
    Call<BookDetailResponse> getBookDetail(@Body BookDetailRequest bookDetailRequest);

    /**
     * Posts to getQrCodeId.php, although the method is named getBookGroupId. The next method sends
     * the same request type to getBookGroupId.php, and both read into GetBookGroupResponse.
     */
    @POST("v4/getQrCodeId.php")
    Call<GetBookGroupResponse> getBookGroupId(@Body GetBookGroupRequest getBookGroupRequest);

    /**
     * Differs from getBookGroupId only in the script it calls, so callers choose the lookup by
     * picking the method.
     */
    @POST("v4/getBookGroupId.php")
    Call<GetBookGroupResponse> getBookGroupIdByAccessionNo(@Body GetBookGroupRequest getBookGroupRequest);

    //staff-issue

    @POST("v4/addIssueBook.php")
    Call<AddIssueBookResponse> addIssueBook(@Body AddIssueBookRequest addIssueBookRequest);

    //receive stock

    @POST("v4/receiptBook.php")
    Call<AcceptReturnResponse> acceptReturnBook(@Body AcceptReturnRequest acceptReturnRequest);

    //library dashboard
    @GET("v4/libraryDashboard.php")
    Call<LibraryDashboardResponse> getLibraryDashboard();

    //add book rating

    @POST("v4/addRating.php")
    Call<AddBookRatingResponse> addBookRating(@Body AddBookRatingRequest addBookRatingRequest);
    //ISBN
    @GET("v1/volumes")
    Call<SearchISBNResponse> getIsbnDetail(@Query("q") String isbn);

    //staffpendinglist
    @POST("v4/getReceiptBookList.php")
    Call<IssuedBooksResponse> getReturnBookList(@Body BookListRequest bookListRequest);

    //expected List
    @POST("v4/getExpectedBookList.php")
    Call<IssuedBooksResponse> getExpectedBookList(@Body BookListRequest bookListRequest);

    //IssueBook List
    @POST("v4/getIssueBookList.php")
    Call<IssuedBooksResponse> getIssuedBookList(@Body BookListRequest bookListRequest);

    //LateBook List
    @POST("v4/getLateBookList.php")
    Call<IssuedBooksResponse> getLateBookList(@Body BookListRequest bookListRequest);

    //Library-History
    @POST("v4/getHistoryList.php")
    Call<LibraryHistoryResponse> getLibraryHistory(@Body LibraryHistoryRequest libraryHistoryRequest);

    /**
     * A parameterless GET whose reply class, library_management_response, lives in the data
     * package.
     */
    @GET("v4/getManagementList.php")
    Call<library_management_response> getManagementDetails();

    //teacherList
    @POST("v4/listAllTeachers.php")
    Call<ListAllTeachersResponse> getListAllTeachers(@Body ListAllTeachersRequest listAllTeachersRequest);

    /**
     * The second of three methods that post to listAllTeachers.php. They differ only in the
     * request class, so the server must tell them apart by the body's fields.
     */
    @POST("v4/listAllTeachers.php")
    Call<ListAllTeachersResponse> getListAllTeachersSub(@Body ListAllTeachersSubAdminRequest listAllTeachersRequest);

    /**
     * The third binding of listAllTeachers.php, sending a ListTeacherDetailsRequest. The reply is
     * still ListAllTeachersResponse.
     */
    @POST("v4/listAllTeachers.php")
    Call<ListAllTeachersResponse> getTeacherDetailss(@Body ListTeacherDetailsRequest listTeacherDetailsRequest);


    //version api

    @POST("v4/appVersion.php")
    Call<AppVersionResponse> getAppVersion(@Body AppVersionRequest appVersionRequest);

    //management briefing

    @POST("v4/getMgmtBriefingDetails.php")
    Call<ManagementBriefingDetailsResponse> getManageBriefingDetails(@Body ManagementBriefingDetailsRequest managementBriefingDetailsRequest);



    /**
     * The v4 listStudents script, which takes a body. The root-level getAllStudentLists takes
     * section_id in the query instead.
     */
    @POST("v4/listStudents.php")
    Call<ListStudentsResponse> getListStudents(@Body ListStudentsRequest listStudentsRequest);

    /**
     * Sends a StudentTimeTableRequest, the same request type as getStudentTimeTable, so one
     * request object can drive both the bus call and the timetable call.
     */
    @POST("v4/getBusInformation.php")
    Call<BusDetailsResponse>getBusInfo(@Body StudentTimeTableRequest studentTimeTableRequest);

    /**
     * Same script as getClassTimeTable, sent with a StudentTimeTableRequest body.
     */
    @POST("v4/getStudentTimeTable.php")
    Call<StudentTimeTableResponse> getStudentTimeTable(@Body StudentTimeTableRequest studentTimeTableRequest);

    /**
     * getStudentHomeWorks.php serves both this method, which maps DateHomeworkRequest to
     * HwDateResponse, and getSubjectWiseHomeworks, which maps SubjectHomeworkRequest to
     * HomeworkSubResponse.
     */
    @POST("v4/getStudentHomeWorks.php")
    Call<HwDateResponse> getDatewiseHomeworks(@Body DateHomeworkRequest dateHomeworkRequest);

    /**
     * Same script and request type as getClassHomeworksByStaff, but the reply is read into
     * StaffDateWiseHomeworkResponse.
     */
    @POST("v4/getStudentHomeWorksByStaff.php")
    Call<StaffDateWiseHomeworkResponse> getHomeworksByStaff(@Body StaffHomeworkRequest staffHomeworkRequest);

    /**
     * Second binding of getStudentHomeWorks.php, sent with a subject-oriented request class.
     */
    @POST("v4/getStudentHomeWorks.php")
    Call<HomeworkSubResponse> getSubjectWiseHomeworks(@Body SubjectHomeworkRequest subjectHomeworkRequest);

    /**
     * Posts a ViewAttachmentRequest, and the reply shares ViewAttachmentResponse with two other
     * attachment calls.
     */
    @POST("v4/attachmentList.php")
    Call<ViewAttachmentResponse> getAttachments(@Body ViewAttachmentRequest viewAttachmentRequest);

    /**
     * Reuses StudentAttachmentRequest, the body of getStudentAttachments, to fetch staff answer
     * attachments.
     */
    @POST("v4/getStaffAnswerAttachment.php")
    Call<ViewAttachmentResponse> getStaffAnswerAttachments(@Body StudentAttachmentRequest studentAttachmentRequest);


    /**
     * Staff briefing request and reply pair, kept separate from the management briefing call
     * above.
     */
    @POST(" v4/getStaffBriefingDetails.php")
    Call<StaffBriefingDetailsResponse> getStaffBriefingDetails(@Body StaffBriefingDetailsRequest staffBriefingDetailsRequest);
    //Filterd Messages

    @POST("v4/getFilteredInboxMessages.php")
    Call<FilteredInboxMessageResponse> getFilteredInboxMessages(@Body FilteredInboxMessageRequest filteredInboxMessageRequest);

    //Search Chat User
    @POST("v4/searchUserMessage.php")
    Call<SearchChatUserResponse> getChatUsersBySearch(@Body SearchChatUserRequest searchChatUserRequest);

    //Delete Chat
    @POST("v4/deleteMessage.php")
    Call<DeleteChatResponse> DeleteChat(@Body DeleteChatRequest deleteChatRequest);

    //removeQuestion

    @POST("v4/removeQuestion.php")
    Call<RemoveQuestionResponse> RemoveQuestion(@Body RemoveQuestionRequest removeQuestionRequest);

    //getQuestionList

    @POST("v4/getQuestionList.php")
    Call<GetQuestionsResponse> getQuestionList(@Body GetQuestionsRequest getQuestionsRequest);

    //getGetSingleVideo
    @POST("v4/getSingleVideo.php")
    Call<OnlineSingleVideoResponse> GetSingleVideo( @Body OnlineSingleVideoRequest onlineSingleVideoRequest);

    //PutView
    @POST("v4/addViews.php")
    Call<PutViewResponse> addViews(@Body PutViewRequest putViewRequest);

    //LikeRequest
    @POST("v4/addLikeDislike.php")
    Call<OnlineLikeResponse> getLike(@Body OnlineLikeRequest onlineLikeRequest);

    /**
     * Photo likes go to likeAPhoto.php with their own request and response types, separate from
     * getLike's addLikeDislike.php.
     */
    @POST("v4/likeAPhoto.php")
    Call<LikeResponse> likeUnLikePhoto(@Body LikePhotoRequest likePhotoRequest);

    //OnlineVideos
    @POST("v4/getOnlineVideos.php")
    Call<GetOnlineVideosResponse> getOnlineVideos(@Body GetOnlineVideosRequest getOnlineVideosRequest);
    //datewisevideo
    @POST("v4/getStudentVideoGallery.php")
    Call<OnlineClassResponseDateWIse> getDateWiseVideo(@Body OnlineClassRequesDateWIse onlineClassRequesDateWIse);

    /**
     * Paths under rank/ have no .php suffix and no v4 prefix. They resolve as plain relative
     * segments under the base URL, and the four rank methods share that prefix.
     */
    @POST("rank/get-rank")
    Call<RankResponse> getRank(@Body RankRequest rankRequest);

    /**
     * Posts a BadgesRequest to rank/get-badges, and the reply maps to BadgesResponse.
     */
    @POST("rank/get-badges")
    Call<BadgesResponse> getBadges(@Body BadgesRequest badgesRequest);

    /**
     * The parameter name getScoreRequest differs from its type ViewScoresRequest. Only the type
     * and the annotation matter to Retrofit.
     */
    @POST("rank/get-score-details")
    Call<ViewScoresResponse> getScoreDetails(@Body ViewScoresRequest getScoreRequest);

    /**
     * The last of the rank/ calls, mapping EarnedRequest to EarnedResponse.
     */
    @POST("rank/get-earned")
    Call<EarnedResponse> getEarned(@Body EarnedRequest earnedRequest);

    /**
     * Posts a PostOnlineVideosRequest to addOnlineVideos.php.
     */
    @POST("v4/addOnlineVideos.php")
    Call<PostOnlineVideosResponse> postOnlineVideos(@Body PostOnlineVideosRequest postOnlineVideosRequest);

    /**
     * Posts to CreateNewTest.php, although the method name begins with "get".
     */
    @POST("v4/CreateNewTest.php")
    Call<StaffNewTestResponse> getNewTest(@Body StaffNewTestRequest staffNewTestRequest);

    /**
     * A root-level script with three query keys. It is distinct from the v4 summary script used by
     * getConsolidatedAttendanceReport, which also takes a date range.
     */
    @POST("StaffViewStudentAttendanceDetails.php")
    Call<StaffViewStudentAttendenceResponse>getStaffViewStudentAttendenceDetails(@Query("section_id") String section_id,@Query("date") String date,@Query("subject_id") String subject_id);

    /**
     * Another reader of GetSubmitttedStudentListResponse, here for MCQ submissions.
     */
    @POST("v4/getMcqSubmitList.php")
    Call<GetSubmitttedStudentListResponse>getMcqSubmittedList(@Body GetMcqStudentListRequest getMcqStudentListRequest);

    /**
     * A GET whose only input is admission_number. It returns ListStudentsResponse, the same type
     * as getListStudents, so both replies must share that shape.
     */
    @GET("v4/getAdmissionDetails.php")
    Call<ListStudentsResponse>getStudentListByAdmissionNumber(@Query("admission_number") String admissionNumber);

    /**
     * Two class-test lists share ClassTestResponse: this one posts a section-based request, and
     * the next posts a student-based one.
     */
    @POST("v4/getClassTestBySectionId.php")
    Call<ClassTestResponse>getClassTestSection(@Body ClassTestSectionRequest classTestSectionRequest);

    /**
     * Posts a StudClassTestRequest, and the reply is read into the shared ClassTestResponse.
     */
    @POST("v4/GetClassTestsByStudent.php")
    Call<ClassTestResponse>getClassTestsByStudents(@Body StudClassTestRequest studClassTestRequest);

    /**
     * The first of four methods that post QrCodeDetailRequest to getUserDetailsByQr.php. They
     * differ only in how the reply is read, so the caller must pick the method whose type matches
     * the user being looked up.
     */
    @POST("v4/getUserDetailsByQr.php")
    Call<QrCodeStaffDetailResponse>getStaffQrResponse(@Body QrCodeDetailRequest qrCodeDetailRequest);

    /**
     * Reads the same QR reply into QrCodeDetailResponse.
     */
    @POST("v4/getUserDetailsByQr.php")
    Call<QrCodeDetailResponse>getStudentQrResponse(@Body QrCodeDetailRequest qrCodeDetailRequest);

    /**
     * Reads the same QR reply into QrCodeMgmtResponse.
     */
    @POST("v4/getUserDetailsByQr.php")
    Call<QrCodeMgmtResponse>getMgmtQrResponse(@Body QrCodeDetailRequest qrCodeDetailRequest);

    /**
     * Returns the raw ResponseBody without conversion, so the caller can inspect the reply before
     * choosing a type. The body is a one-shot stream that must be read or closed exactly once.
     */
    @POST("v4/getUserDetailsByQr.php")
    Call<ResponseBody>getMgmtQrResponseBody(@Body QrCodeDetailRequest qrCodeDetailRequest);

    /**
     * Posts an AdminProfileRequest, and the reply maps to AdminProfileResponse.
     */
    @POST("v4/getProfileDetails.php")
    Call<AdminProfileResponse>getProfileDetails(@Body AdminProfileRequest adminProfileRequest);

    /**
     * Reads getBusDetails.php into AdminBusDetailResponse. The next method reads the same reply
     * raw.
     */
    @POST("v4/getBusDetails.php")
    Call<AdminBusDetailResponse>getBusDetails(@Body AdminBusDetailRequest adminBusDetailRequest);

    /**
     * Raw ResponseBody variant of getBusDetails. The caller owns the stream and must close it
     * after reading.
     */
    @POST("v4/getBusDetails.php")
    Call<ResponseBody>getBusDetailsNew(@Body AdminBusDetailRequest adminBusDetailRequest);

    /**
     * Posts an AdminClassTestReportRequest, and the reply maps to AdminClassTestReportResponse.
     */
    @POST("v4/getClassTestReportByAdmin.php")
    Call<AdminClassTestReportResponse>getAdminClassTestReport(@Body AdminClassTestReportRequest adminClassTestReportRequest);

    /**
     * Hyphenated, extension-less paths from here on resolve the same relative way. The
     * subject-details/ prefix is shared by several of the calls that follow.
     */
    @POST("subject-details/get-all-subjects")
    Call<IStudyResponse> getIStudyListDetails(@Body IStudyRequest iStudyRequest);

    /**
     * IStudyNotesRequest is reused for notes, tutorials, chapter tests and chapter tutorials, so
     * one request object can drive all four calls.
     */
    @POST("revision-notes/get-all-revision-notes")
    Call<IStudyRevisionResponse> getIStudySubjectNotesDetails(@Body IStudyNotesRequest iStudyNotesRequest);
    /**
     * Same request type as the revision-notes call, posted to school-tutorials/, with the reply
     * read into IStudyYoutubeResponse.
     */
    @POST("school-tutorials/get-school-tutorials")
    Call<IStudyYoutubeResponse> getIStudyYoutubeVideos(@Body IStudyNotesRequest iStudyNotesRequest);

    /**
     * Posts the shared IStudyNotesRequest to chapter-test/get-chapter-test, and the reply maps to
     * ChapterTestResponse from the student package.
     */
    @POST("chapter-test/get-chapter-test")
    Call<ChapterTestResponse>getChapterTest(@Body IStudyNotesRequest iStudyNotesRequest);

    //subject wise topics

    @POST("subject-details/get-all-chapter-tutorials")
    Call<AllChapterTutorialResponse> getAllChapterTutorial(@Body IStudyNotesRequest iStudyNotesRequest);

    //getPointsToRemember
    @POST("points-to-remember/get-points-to-remember")
    Call<PointsToRememberResponse> getPointsToRemember(@Body PointsToRememberRequest pointsToRememberRequest);

    //qr validty
    @POST("student-academic-details/qr-scanning-validity")
    Call<CheckQrCodeValidity_smart_class_Response> checkValiditySmartClass(@Body CheckQrCodeValidity_smart_class_Request checkQrCodeValidity_smart_class_request);

    //qr scanning
    @POST("student-academic-details/student-qr-scanning")
    Call<ScannedQrCodeForSmartClassResponse> ScannedQrCode(@Body ScannedQrCodeForSmartClassRequest scannedQrCodeForSmartClassRequest);

    //qr logs
    @POST("student-academic-details/qr-scan")
    Call<IstudyQrcodeLogResponse> QrUserLog(@Body IstudyQrcodeLogRequest iStudyQrCodeLogRequest);

    //all subjects by teacher
    @POST("subject-details/get-subjects-only")
    Call<SmartSubjectsResponse> getSubjectsOnly(@Body SmartSubjectsRequest smartSubjectsRequest);
    //presentations
    @POST("presentation/get-presentation")
    Call<PresentationResponse> getPresentations(@Body PresentationRequest presentationRequest);
    //chapter questions
    @POST("chapter-test/get-test-questions")
    Call<ChapterQuestionsResponse> getChapterQuestions(@Body ChapterTetQuestionRequest chapterTetQuestionRequest);
    //Test Result
    @POST("chapter-test/get-test-result")
    Call<ChapterTestResultResponse> getTestResult(@Body ChapterTetQuestionRequest chapterTetQuestionRequest);
    //submit chapter test
    @POST("chapter-test/submit-quiz")
    Call<ChapterQuestionsResponse> submitChapterTest(@Body SubmitChapterTestRequest submitChapterTestRequest);


}
