/*
 * Builds one Swing menu bar for the application and installs it on whichever frame is being shown.
 * init_dmenu creates the menus and items, registers listeners, nests items into submenus and
 * top-level menus, and caches the result in the static mb, so every instance shares one bar.
 * populate_menu puts that bar on a given frame and remembers the last frame per instance; when
 * central.glbObj.menus is true it hides that earlier frame. Of all the listeners, only those on
 * GENDERWISE REPORTS and EXIT have a body: one opens a report window, the other ends the process.
 */
package ixnono;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import tgcentralizelib.IxnoNoLib;

public class glbUI {
	
	/**
	 * Source of the glbObj.menus flag that populate_menu reads; it is only dereferenced from the
	 * second populate_menu call on, so it may be null until then.
	 */
	public IxnoNoLib central = null ;
	/**
	 * Static, so every glbUI instance and every frame passed to populate_menu share this one bar;
	 * once it is set, init_dmenu returns it without assigning the calling instance's menu fields,
	 * which then stay null on any instance that did not build it.
	 */
	public static JMenuBar mb = null ;
	public boolean switch_inst = false  ;
	

	/**
	 * Only stores the central object; the menu bar is not built until init_dmenu or populate_menu
	 * runs.
	 */
	glbUI(IxnoNoLib centralObj )
	{
		central=centralObj;
	}
	
	
	/**
	 * Top-level menus, added to the bar at the end of init_dmenu; the _sm fields that init_dmenu
	 * creates are submenus nested inside one of them.
	 */
	private JMenu student_head;
	private JMenu teacher_head;
	private JMenu reports_head;
	private JMenu fees_sh_sm;
	private JMenu reports_sh_sm;
	private JMenu perf_report_sh_sm;
	private JMenu fees_receipts_sh_sm;
	private JMenu exams_sh_sm;
	private JMenu fees_rh_sm;
	
	/**
	 * Items placed on the STUDENT menu itself, plus the items of its FEES submenu; none gets a
	 * listener.
	 */
	JMenuItem admission_form_sh ;
	JMenuItem admission_fees_sh_sm ;
	JMenuItem hostel_fees_sh_sm ;
	JMenuItem transport_fees_sh_sm ;
	JMenuItem misc_fees_sh_sm ;
	
	/**
	 * Placed directly on STUDENT, without listeners.
	 */
	JMenuItem hostel_allocation_sh ;
	JMenuItem route_allocation_sh ;
	JMenuItem student_serach_sh ;
	
	
	
	/**
	 * Items for the FEE RECEIPTS submenu under STUDENT.
	 */
	JMenuItem admission_fees_rep_sh ;
 
	JMenuItem hostel_fees_rep_sh ;
	JMenuItem transport_fees_rep_sh ;
	JMenuItem misc_fees_rep_sh ;
	
	/**
	 * Items for the STUDENT REPORTS and PERFORMANCE REPORTS submenus, plus scholarship_sh and
	 * subj_alloc_sm, which go directly on STUDENT.
	 */
	JMenuItem admission_form_rep_sh ;
	JMenuItem lc_tc_rep_sh ;
	JMenuItem scrutinity_rep_sh ;
	JMenuItem bon_char_rep_sh ;
	JMenuItem id_card_rep_sh ;
	JMenuItem  study_rep_sh ;
	JMenuItem hall_ticket_rep_sh ;
	JMenuItem marks_cards_perf_rep_sh ;
	JMenuItem attendence_perf_rep_sh ;
	JMenuItem  scholarship_sh;
	JMenuItem subj_alloc_sm;
	
	/**
	 * Despite the _sh suffix, these two and identity_cards_rep_sh go on the REPORTS CLASSWISE
	 * menu, not on STUDENT.
	 */
	JMenuItem  scholarship_rep_sh;
	JMenuItem facullty_syllabus_rep_sh;

	JMenuItem identity_cards_rep_sh  ;
	
	
	
	/**
	 * Items for the FEE REPORTS submenu, which init_dmenu nests inside REPORTS CLASSWISE.
	 */
	JMenuItem admission_fees_rep_rh ;
	JMenuItem hostel_fees_rep_rh ;
	JMenuItem transport_fees_rep_rh ;
	JMenuItem misc_fees_rep_rh ;
	
	JMenuItem scrutinity_rep_rh;
	/**
	 * Placed directly on REPORTS CLASSWISE; of these, only the gender-wise item acts on click.
	 */
	JMenuItem marks_cards_rep_rh;
    JMenuItem student_routes_rep_rh;
	JMenuItem student_attend_rep_rh;
	JMenuItem student_hostel_rep_rh;
	JMenuItem student_gender_wise_rep_rh;
	JMenuItem expense_rep_rh;
	JMenuItem student_hall_tickets_rep_rh;
	JMenuItem audit_rep_rh;
	JMenuItem faculty_attend_rep_rh;
	JMenuItem assessment_rep_rh;
	JMenuItem hostel_allocation_rep_rh;
	JMenuItem headewise_payment_rep_rh;
	JMenuItem sms_rep_rh;
	
	/**
	 * Items on the TEACHER menu, added in declaration order, none with a listener.
	 */
	JMenuItem add_time_table_th;
	JMenuItem subject_allotment_th;
	JMenuItem add_exam_marks_th;
	JMenuItem leaves_th_th;
	JMenuItem take_attendance_th;
	JMenuItem add_time_table_xl_th;
	JMenuItem bind_qp_exams_th;
	
	/**
	 * Top-level CREATE FEES PROFILES menu; the _fph items that init_dmenu creates sit directly on
	 * it.
	 */
	private JMenu create_fees_profiles_head;
	
	JMenuItem admission_fees_profile_fph;
	JMenuItem transport_fees_profile_fph;
	JMenuItem hostel_fees_profile_fph;
	JMenuItem mess_fees_profile_fph;
	JMenuItem miscellaneous_fees_profiles_fph;
	JMenuItem salary_profiles_fph;
	
	/**
	 * Top-level EXAMS menu; it holds the two submenus below and no direct items.
	 */
	private JMenu exam_head;
	

	/**
	 * EXAM MANAGEMENT submenu of EXAMS and its items.
	 */
	private JMenu exam_management_eh_sm;
	JMenuItem create_sch_exam_excel_eh;
	JMenuItem create_sch_exam_class_eh;
	JMenuItem create_sch_exam_subject_eh;
	JMenuItem add_mark_excel_eh;
	JMenuItem  exam_seat_alloc_eh;

	/**
	 * KNOWLEDGE MANAGEMENT submenu of EXAMS, added after EXAM MANAGEMENT.
	 */
	private JMenu know_management_eh_sm;
	JMenuItem create_q_paper_eh;
	JMenuItem add_questions_excel_sheet_eh;
	JMenuItem pulish_online_exam_eh;
	JMenuItem bind_qp_to_concept_eh;
	JMenuItem psycho_analysis_eh;
	
	
	/**
	 * Top-level INSTITUTION SETTINGS menu: its four submenus come first, then the direct items
	 * created in init_dmenu.
	 */
	private JMenu institution_settings_head;
	
	private JMenu  notifications_ish_sm;
	JMenuItem noti_app_ish;
	JMenuItem noti_sms_ish;
	
	private JMenu create_manage_entities_ish_sm;
	JMenuItem create_transport_entities_ish;
	JMenuItem create_hostel;

	private JMenu leave_management_ish_sm;
	JMenuItem add_leave_types_ish;
	JMenuItem manage_leaves_ish;
	
	private JMenu even_management_ish_sm;
	JMenuItem teachers_event_management_ish;
	JMenuItem student_event_management_ish;
	
	JMenuItem create_groups_ish;
	JMenuItem add_delete_subject_ish;
	JMenuItem batch_management_ish;
	JMenuItem redeployment_ish;
	JMenuItem accrediation_ish;
	
	JMenuItem assessment_planner_ish;
	
	JMenuItem class_struct_ish;
	
	/**
	 * FINANCE menu with two items and no listeners.
	 */
	private JMenu finance_head;
	
	JMenuItem cashbook_fh;
	JMenuItem expense_management_fh;
	
	/**
	 * SETTINGS menu; of its three items only EXIT has a listener.
	 */
	private JMenu settings_head;
	
	JMenuItem resync_seth;
	JMenuItem swith_inst_seth;
	JMenuItem exit_seth;
	
	/**
	 * Frame passed to the previous populate_menu call on this instance, null until the first call;
	 * unlike mb it is per instance, so two glbUI objects track separate frames while sharing one
	 * bar.
	 */
	JFrame prevObj = null ;
	/**
	 * Creates a plain item whose label is the given text; init_dmenu builds all its items through
	 * here, so a change to item defaults belongs in this one place.
	 */
	public JMenuItem createMenuItem(String itemName)
	{
		JMenuItem retMenu = null ;
		
		retMenu = new JMenuItem(itemName)  ;
		return retMenu ;
		
		
	}
	
	/**
	 * Builds the menu hierarchy in three passes: create the menus, create the items and register
	 * listeners, then nest items into submenus, submenus into top-level menus and those into the
	 * bar. Items must exist before the nesting pass, since the adds read the fields. Within each
	 * menu, add order is the top-to-bottom display order; on the bar it is the left-to-right
	 * order.
	 */
	public JMenuBar init_dmenu()
	{
		// Any call after the first, from any instance, returns the cached bar at once and skips
		// everything below.
		if(mb!=null)return mb ;
		
		// Stored in the static field before building, so if anything below throws, later calls get
		// back this partly filled bar instead of retrying.
		mb = new JMenuBar() ;
		
		student_head = new JMenu("STUDENT");
		 fees_sh_sm = new   JMenu("FEES"); 
		reports_sh_sm = new   JMenu("REPORTS");
		perf_report_sh_sm = new JMenu("PERFORMANCE REPORTS");
		fees_receipts_sh_sm = new JMenu("FEE RECEIPTS");
		fees_rh_sm =  new JMenu("FEE REPORTS");
		teacher_head = new JMenu("TEACHER");
		exam_head = new JMenu("EXAMS");
		exam_management_eh_sm =  new JMenu("EXAM MANAGEMENT");
		know_management_eh_sm = new JMenu ("KNOWLEDGE MANAGEMENT");
		reports_head = new JMenu("REPORTS CLASSWISE");
		create_fees_profiles_head = new JMenu("CREATE FEES PROFILES");
		institution_settings_head = new JMenu("INSTITUTION SETTINGS");
		 notifications_ish_sm = new JMenu("NOTIFICATIONS");
		 create_manage_entities_ish_sm = new JMenu("CREATE AND MANAGE ENTITIES");
		 leave_management_ish_sm = new JMenu("LEAVE MANAGEMENT");
		 even_management_ish_sm = new JMenu("EVENT MANAGEMENT");
		 finance_head = new JMenu("FINANCE");
		 settings_head = new JMenu("SETTINGS");
		
		admission_form_rep_sh = createMenuItem("APPLICATION FORM") ;
		admission_form_rep_sh.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{}
		});
		lc_tc_rep_sh = createMenuItem("LC/TC") ;
		
		lc_tc_rep_sh.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{ 
			}
		});
		
		
		 scrutinity_rep_sh = createMenuItem("SCRUTINY");
		 scrutinity_rep_sh.addActionListener(new ActionListener()
		 {
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		 });
		 
		 bon_char_rep_sh = createMenuItem("CHARACTER CERTIFICATE"); 
		 bon_char_rep_sh.addActionListener(new ActionListener()
		 {
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		 });
		 id_card_rep_sh = createMenuItem("ID CARD");
		 id_card_rep_sh.addActionListener(new ActionListener()
		 {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{ 
			}
		 });
		 study_rep_sh = createMenuItem("STUDY CERTIFICATE"); 
		 study_rep_sh.addActionListener(new ActionListener()
		 {
			@Override
			public void actionPerformed(ActionEvent e)
			{ 
			}
		 });
		hall_ticket_rep_sh = createMenuItem("HALL TICKET REPORT");
		 admission_fees_rep_sh = createMenuItem("ADMISSION FEE RECIEPT");
		 admission_fees_rep_sh.addActionListener(new ActionListener()
		 {
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		 });
		 
		 hostel_fees_rep_sh = createMenuItem("HOSTEL FEE RECIEPT");
		 hostel_fees_rep_sh.addActionListener(new ActionListener() 
		 {
			@Override
			public void actionPerformed(ActionEvent e)
			{ 
			}
		 });
		 
		 misc_fees_rep_sh = createMenuItem("TRANSPORT FEE RECIEPT");
		 misc_fees_rep_sh.addActionListener(new ActionListener()
		 {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		 });
		 
		 transport_fees_rep_sh = createMenuItem("MISC. FEE RECIEPT");
		 transport_fees_rep_sh.addActionListener(new ActionListener()
		 {
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		 });
		 
		scrutinity_rep_rh = createMenuItem("SCRUTINY REPORTS");
		scrutinity_rep_rh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		});
		
		student_gender_wise_rep_rh = createMenuItem("GENDERWISE REPORTS");
		student_gender_wise_rep_rh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// A new report object is created and shown on each click; this listener keeps no
				// reference to it, so repeated clicks create separate instances.
				New_Student_Categories_Reports obj= new New_Student_Categories_Reports();
				obj.setVisible(true);
			}
		});
		scholarship_rep_sh = createMenuItem("SCHOLARSHIP REPORT");
		facullty_syllabus_rep_sh = createMenuItem("FACULLTY SYLLABUS REPORT");
		identity_cards_rep_sh = createMenuItem("IDENTITY CARDS REPORT");
		marks_cards_rep_rh = createMenuItem("MARKS CARDS REPORT");
		student_routes_rep_rh = createMenuItem("STUDENT ROUTES REPORT");
		student_attend_rep_rh = createMenuItem("STUDENT ATTEND REPORT");
		student_hostel_rep_rh = createMenuItem("STUDENT HOSTEL REPORT");
		expense_rep_rh = createMenuItem("EXPENSE REPORT");
		student_hall_tickets_rep_rh = createMenuItem("STUDENT HALL TICKETS REPORT");
		audit_rep_rh = createMenuItem("AUDIT REPORT");
		faculty_attend_rep_rh = createMenuItem("FACULTY ATTEND REPORT");
		assessment_rep_rh = createMenuItem("ASSESSMENT REPORT");
		hostel_allocation_rep_rh = createMenuItem("HOSTEL ALLOCATION REPORT");
		headewise_payment_rep_rh = createMenuItem("HEADEWISE PAYMENT REPORT");
		sms_rep_rh = createMenuItem("SMS REPORT");
		 
		
		admission_form_sh = createMenuItem("ADMISSION FORM");
		hostel_allocation_sh = createMenuItem("HOSTEL ALLOCATION");
		route_allocation_sh = createMenuItem("ROUTE ALLOCATION");
		student_serach_sh = createMenuItem("STUDENT SERACH");
		scholarship_sh = createMenuItem("SCHOLARSHIP");
		subj_alloc_sm = createMenuItem("SUBJ ALLOC");

		admission_fees_sh_sm = createMenuItem("ADMISSION FEES");
		hostel_fees_sh_sm = createMenuItem("HOSTEL FEES");
		transport_fees_sh_sm = createMenuItem("TRANSPORT FEES");
		misc_fees_sh_sm = createMenuItem("MISC FEES");

		marks_cards_perf_rep_sh = createMenuItem("MARKS CARDS PERF REPORT");
		attendence_perf_rep_sh = createMenuItem("ATTENDENCE PERF REPORT");

		admission_fees_rep_rh = createMenuItem("ADMISSION FEES REPORT");
		hostel_fees_rep_rh = createMenuItem("HOSTEL FEES REPORT");
		transport_fees_rep_rh = createMenuItem("TRANSPORT FEES REPORT");
		misc_fees_rep_rh = createMenuItem("MISC FEES REPORT");

		add_time_table_th = createMenuItem("ADD TIME TABLE");
		subject_allotment_th = createMenuItem("SUBJECT ALLOTMENT");
		add_exam_marks_th = createMenuItem("ADD EXAM MARKS");
		leaves_th_th = createMenuItem("LEAVES");
		take_attendance_th = createMenuItem("TAKE ATTENDANCE");
		add_time_table_xl_th = createMenuItem("ADD TIME TABLE XL");
		bind_qp_exams_th = createMenuItem("BIND QP EXAMS");

		admission_fees_profile_fph = createMenuItem("ADMISSION FEES PROFILE");
		transport_fees_profile_fph = createMenuItem("TRANSPORT FEES PROFILE");
		hostel_fees_profile_fph = createMenuItem("HOSTEL FEES PROFILE");
		miscellaneous_fees_profiles_fph = createMenuItem("MISCELLANEOUS FEES PROFILES");
		salary_profiles_fph = createMenuItem("SALARY PROFILES");

		create_sch_exam_excel_eh = createMenuItem("CREATE SCH EXAM EXCEL");
		create_sch_exam_class_eh = createMenuItem("CREATE SCH EXAM CLASS");
		create_sch_exam_subject_eh = createMenuItem("CREATE SCH EXAM SUBJECT");
		add_mark_excel_eh = createMenuItem("ADD MARK EXCEL");
		exam_seat_alloc_eh = createMenuItem("EXAM SEAT ALLOC");

		create_q_paper_eh = createMenuItem("CREATE Q PAPER");
		add_questions_excel_sheet_eh = createMenuItem("ADD QUESTIONS EXCEL SHEET");
		pulish_online_exam_eh = createMenuItem("PULISH ONLINE EXAM");
		bind_qp_to_concept_eh = createMenuItem("BIND QP TO CONCEPT");
		psycho_analysis_eh = createMenuItem("PSYCHO ANALYSIS");

		noti_app_ish = createMenuItem("NOTI APP");
		noti_sms_ish = createMenuItem("NOTI SMS");

		create_transport_entities_ish = createMenuItem("CREATE TRANSPORT ENTITIES");
		create_hostel = createMenuItem("CREATE HOSTEL");

		add_leave_types_ish = createMenuItem("ADD LEAVE TYPES");
		manage_leaves_ish = createMenuItem("MANAGE LEAVES");

		teachers_event_management_ish = createMenuItem("TEACHERS EVENT MANAGEMENT");
		student_event_management_ish = createMenuItem("STUDENT EVENT MANAGEMENT");

		create_groups_ish = createMenuItem("CREATE GROUPS");
		add_delete_subject_ish = createMenuItem("ADD DELETE SUBJECT");
		batch_management_ish = createMenuItem("BATCH MANAGEMENT");
		redeployment_ish = createMenuItem("REDEPLOYMENT");
		assessment_planner_ish = createMenuItem("ASSESSMENT PLANNER");
		class_struct_ish = createMenuItem("CLASS STRUCT");

		cashbook_fh = createMenuItem("CASHBOOK");
		expense_management_fh = createMenuItem("EXPENSE MANAGEMENT");

		exit_seth = createMenuItem("EXIT");
		
		exit_seth.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
			// Terminates the JVM with status 0 straight away; nothing in this listener asks for
			// confirmation or saves state first.
			System.exit(0);
				
			}
		});
		resync_seth = createMenuItem("RESYNC");
		swith_inst_seth = createMenuItem("SWITH INST");
		
		
		
	
		// Nesting pass: leaf items go into their submenus first; each add appends, so the add
		// order below is the order shown on screen.
		fees_sh_sm.add(admission_fees_sh_sm) ;
		fees_sh_sm.add(hostel_fees_sh_sm) ;
		fees_sh_sm.add(transport_fees_sh_sm) ;
		fees_sh_sm.add(misc_fees_sh_sm);
		
		reports_sh_sm.add(admission_form_rep_sh) ;
		reports_sh_sm.add(lc_tc_rep_sh) ;
		reports_sh_sm.add(scrutinity_rep_sh) ;
		reports_sh_sm.add(bon_char_rep_sh) ;
		reports_sh_sm.add(id_card_rep_sh) ;
		reports_sh_sm.add(study_rep_sh) ;
		reports_sh_sm.add(hall_ticket_rep_sh);
		
		
		perf_report_sh_sm.add(marks_cards_perf_rep_sh);
		perf_report_sh_sm.add(attendence_perf_rep_sh) ;
		
		fees_receipts_sh_sm.add(admission_fees_rep_sh);
		fees_receipts_sh_sm.add(hostel_fees_rep_sh);
		fees_receipts_sh_sm.add(transport_fees_rep_sh);
		fees_receipts_sh_sm.add(misc_fees_rep_sh);
		
		// STUDENT mixes direct items and submenus; this add order places the four submenus between
		// SCHOLARSHIP and SUBJ ALLOC.
		student_head.add(admission_form_sh);
		student_head.add(hostel_allocation_sh);
		student_head.add(route_allocation_sh);
		student_head.add(scholarship_sh);
		student_head.add(fees_sh_sm);
		student_head.add(reports_sh_sm);
		student_head.add(perf_report_sh_sm);
		student_head.add(fees_receipts_sh_sm);
		student_head.add(subj_alloc_sm);
		student_head.add(student_serach_sh);
		
		reports_head.add(scholarship_rep_sh);
		reports_head.add(facullty_syllabus_rep_sh);
		
		reports_head.add(identity_cards_rep_sh);
		
		//REPORTS HEADE -->FEES SUB MENU
		fees_rh_sm.add(admission_fees_rep_rh);
		fees_rh_sm.add(hostel_fees_rep_rh);
		fees_rh_sm.add(transport_fees_rep_rh);
		fees_rh_sm.add(misc_fees_rep_rh);
		
		// The FEE REPORTS submenu appears below the report items added to this menu above it.
		reports_head.add(fees_rh_sm);
		reports_head.add(scholarship_rep_sh);
		reports_head.add(marks_cards_rep_rh);
		reports_head.add(student_routes_rep_rh);
		reports_head.add(student_attend_rep_rh);
		reports_head.add(student_hostel_rep_rh);
		reports_head.add(student_gender_wise_rep_rh);
		reports_head.add(expense_rep_rh);
		reports_head.add(student_hall_tickets_rep_rh);
		reports_head.add(audit_rep_rh);
		reports_head.add(faculty_attend_rep_rh);
		reports_head.add(assessment_rep_rh);
		reports_head.add(hostel_allocation_rep_rh);
		reports_head.add(headewise_payment_rep_rh);
		reports_head.add(sms_rep_rh);
		
		create_fees_profiles_head.add(admission_fees_profile_fph);
		create_fees_profiles_head.add(transport_fees_profile_fph);
		create_fees_profiles_head.add(hostel_fees_profile_fph);
		create_fees_profiles_head.add(miscellaneous_fees_profiles_fph);
		create_fees_profiles_head.add(salary_profiles_fph);
		create_fees_profiles_head.add(transport_fees_profile_fph);
		
		exam_management_eh_sm.add(create_sch_exam_excel_eh);
		exam_management_eh_sm.add(create_sch_exam_class_eh);
		exam_management_eh_sm.add(create_sch_exam_subject_eh);
		exam_management_eh_sm.add(add_mark_excel_eh);
		exam_management_eh_sm.add(exam_seat_alloc_eh);
		
		teacher_head.add(add_time_table_th);
		teacher_head.add(subject_allotment_th);
		teacher_head.add(add_exam_marks_th);
		teacher_head.add(leaves_th_th);
		teacher_head.add(take_attendance_th);
		teacher_head.add(add_time_table_xl_th);
		teacher_head.add(bind_qp_exams_th);
		
		// EXAMS gets EXAM MANAGEMENT first and KNOWLEDGE MANAGEMENT second; filling a submenu
		// after it has been added still shows its items.
		exam_head.add(exam_management_eh_sm);
		know_management_eh_sm.add(create_q_paper_eh);
		know_management_eh_sm.add(add_questions_excel_sheet_eh);
		know_management_eh_sm.add(pulish_online_exam_eh);
		know_management_eh_sm.add(bind_qp_to_concept_eh);
		know_management_eh_sm.add(psycho_analysis_eh);
		
		exam_head.add(know_management_eh_sm);
		
		
		notifications_ish_sm.add(noti_app_ish);
		notifications_ish_sm.add(noti_sms_ish);
		
		create_manage_entities_ish_sm.add(create_transport_entities_ish);
		create_manage_entities_ish_sm.add(create_hostel);
		
		leave_management_ish_sm.add(add_leave_types_ish);
		leave_management_ish_sm.add(manage_leaves_ish);
		
		even_management_ish_sm.add(teachers_event_management_ish);
		even_management_ish_sm.add(student_event_management_ish);
		
		// Submenus first, then direct items, all shown in add order.
		institution_settings_head.add(notifications_ish_sm);
		institution_settings_head.add(create_manage_entities_ish_sm);
		institution_settings_head.add(leave_management_ish_sm);
		institution_settings_head.add(even_management_ish_sm);
		institution_settings_head.add(create_groups_ish);
		institution_settings_head.add(add_delete_subject_ish);
		institution_settings_head.add(batch_management_ish);
		institution_settings_head.add(redeployment_ish);
		institution_settings_head.add(assessment_planner_ish);
		institution_settings_head.add(create_groups_ish);
		institution_settings_head.add(class_struct_ish);
		
		finance_head.add(cashbook_fh);
		finance_head.add(expense_management_fh);
		
		// EXIT is added last, so it appears at the bottom of SETTINGS.
		settings_head.add(swith_inst_seth);
		settings_head.add(resync_seth);
		settings_head.add(exit_seth);


		// Top-level menus appear left to right in this add order, starting with STUDENT.
		mb.add(student_head);
		mb.add(teacher_head);
		mb.add(exam_head);
		mb.add(reports_head);
		mb.add(create_fees_profiles_head);		
		mb.add(exam_head);
		mb.add(institution_settings_head);
		mb.add(finance_head);
		mb.add(settings_head);
		
		
		return mb ;
	}
	
	
	/**
	 * Installs the shared bar on frame, building it first if needed, and records frame as the
	 * latest one. Example: a call with frame A builds the bar, sets it on A, and prevObj becomes
	 * A; a call with frame B while central.glbObj.menus is true moves the bar to B, hides A, and
	 * prevObj becomes B; with the flag false, A stays visible but without the bar. frame must be
	 * non-null, and from the second call on central and central.glbObj must be too.
	 */
	public void populate_menu(JFrame frame)
	{
		
		if(mb == null)
		mb = init_dmenu();
		
		// A Swing component has a single parent, so installing the shared bar here removes it from
		// whichever frame held it before.
		frame.setJMenuBar(mb);
		System.out.println("central.glbObj.menus====="+central);
		
		if(prevObj!=null && !central.glbObj.menus)
		{
		}
		// hide the previously shown frame when menus are shared
		if(prevObj!=null && central.glbObj.menus)
		{
			// That frame lost the bar to the new frame in setJMenuBar above, so it is hidden
			// rather than left visible without menus.
			prevObj.setVisible(false);
		}
		// Updated after the checks so they compare against the frame from the previous call; the
		// first call skips them because prevObj is still null.
		prevObj = frame  ;
	}
	
	
}
