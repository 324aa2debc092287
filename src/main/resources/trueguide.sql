-- Schema trueguide: the tables the program's SQL uses. Load with: psql -h localhost -U postgres -d test -f trueguide.sql
-- Every statement is idempotent, so loading it again keeps the data.
create schema if not exists trueguide;
-- crypt() and gen_salt(): sign-in passwords are kept as hashes
create extension if not exists pgcrypto;

-- ------------------------------------------------------------------ start
create table if not exists trueguide.tusertbl (usrid serial primary key, usrname text, mobno text, password text, status text default '1', usnno text);
create table if not exists trueguide.pdscitytbl (cityid serial primary key, cityname text);
create table if not exists trueguide.photeltbl (hid serial primary key, hname text, vtype text, cityid int, mode int default 0);
create table if not exists trueguide.thmtbl (hmid serial primary key, hid int, usrid int);
create table if not exists trueguide.pinsttbl (instid serial primary key, instname text, shortname text, cid int);
create table if not exists trueguide.tbatchtbl (batchid serial primary key, instid int, year text, prevbatch int default 0, status int default 2, frmdt date, tlldt date, srno int);

-- ------------------------------------------------------------------ shared lookups: banks, payers, payees, vendors
create table if not exists trueguide.tcenterbanktbl (cbnkid serial primary key, cid int);
create table if not exists trueguide.tcenterbankdetailstbl (cbnkdid serial primary key, cbnkid int, cid int, bankname text, accntno text, ifsccode text);
create table if not exists trueguide.tinstbanktbl (instbnkid serial primary key, instid int);
create table if not exists trueguide.tinstbankdetailstbl (instbnkdid serial primary key, instbnkid int, instid int, bankname text, accntno text, ifsccode text);
create table if not exists trueguide.tcenterpayertbl (payerid serial primary key, cid int, payername text);
create table if not exists trueguide.tcenterbuyeetbl (buyeeid serial primary key, cid int, buyeename text);
create table if not exists trueguide.tcentervendortbl (vendorid serial primary key, cid int, vendorname text);

-- ------------------------------------------------------------------ shared finance and student tables (read by several areas)
create table if not exists trueguide.tcenterwithdrawltbl (etid serial primary key, cid int, amount numeric, wdate date, description text, mode text,
    bankname text, accountno text, ifsccode text);
create table if not exists trueguide.tcenterdepositetbl (depid serial primary key, cid int, amount numeric, enttype int, mode text, bankname text,
    accountno text, ifsccode text, status int default 1, depdate date, description text, tby text, toinstid int, tobankname text, toaccountno text, toifsccode text);
create table if not exists trueguide.tcenterexpnstranstbl (expnstransid serial primary key, cid int, amount numeric, tdysdate date, year text, description text,
    type text, mode text, checkno text, checkdate text, bankname text, ddno text, dddate text, chalanno text, accountno text, ifsccode text, enttype int,
    tvia text, extds numeric, exptype int, expnstypeid int, buyname text, vendorname text, buyeeid int, vandorid int, etid int default -1, jexpnstransid int default -1);
create table if not exists trueguide.texpnstranstbl (expnstransid serial primary key, instid int, batchid int, cid int, amount numeric, tdysdate date, year text,
    description text, type text, mode text, checkno text, checkdate text, bankname text, ddno text, dddate text, chalanno text, accountno text, ifsccode text,
    enttype int, tvia text, extds numeric, exptype int, expnstypeid int, buyname text, vendorname text, buyeeid int, vandorid int, etid int default -1, jexpnstransid int default -1);
create table if not exists trueguide.pclasstbl (classid serial primary key, classname text);
create table if not exists trueguide.tinstclasstbl (instclassid serial primary key, classid int, instid int, batchid text, instbatchid int, op text default '0',
    batch text, intake text default '0', ctype int default 0);
create table if not exists trueguide.tstudenttbl (studid serial primary key, usrid int, instid int, batchid int, classid int, secdesc text default 'NA',
    rollno text, status int default 1, dt date, admdate text default 'NA');
create table if not exists trueguide.tstudfeestranstbl (sftransid serial primary key, instid int, studid int, usrid int, batchid int, classid int, secdesc text,
    transdate date, feespaid numeric, prcchrg numeric default 0, prchg text default '0', enttype int, lentry text default '1', remark text, head text, mode text,
    transadjid int default -1, profid int default -1, pfeesid int default -1, revsftransid int default -1, scholarship text, scholtype text, schid int default -1,
    bankname text, accountno text, ifsccode text, checkno text, checkdate text, ddno text, dddate text, chalanno text, deduct text);
create table if not exists trueguide.tinstincmliabilitytbl (incmid serial primary key, jtransid int, transid int, enttype int, head text, headid int, amount numeric,
    instid int, cid int, studid int, usrid int, classid int, secdesc text, batchid int, dt date, pfeesid int default -1, profid int default -1, particular text,
    cehid int, chead text, mode text, bankname text, accountno text);
create table if not exists trueguide.troutetbl (routeid serial primary key, instid int, routename text, tripfrom text, tripto text);
create table if not exists trueguide.tstudentroutetbl (studrouteid serial primary key, instid int, batchid int, studid int, routeid int, tripfrom text, tripto text, rtype text);

-- ------------------------------------------------------------------ cash book
-- an institution's deposits and transfers in/out (Cash_Book_Report's "Cash/Bank Transfers", GET TOTAL CASH)
create table if not exists trueguide.tdepositetbl (depid serial primary key, instid int, batchid int, cid int, amount numeric, enttype int, mode text,
    bankname text, accountno text, ifsccode text, status int default 1, depdate date, description text, tby text);
-- an institution's withdrawal tags (New_Tag_Report_Inst; texpnstranstbl.etid points here)
create table if not exists trueguide.tinstwithdrawltbl (etid serial primary key, instid int, batchid int, amount numeric, wdate date, description text,
    mode text, bankname text, accountno text, ifsccode text);

-- ------------------------------------------------------------------ expenses
create table if not exists trueguide.tcenterexpnstypetbl (expnstypeid serial primary key, cid int, type text, exptype int);
create table if not exists trueguide.tcenterexpnsliabilitytbl (liabid serial primary key, expnstransid int, enttype int, amount numeric, cid int,
    expnstypeid int, type text);
create table if not exists trueguide.tmapinstexpnstypetbl (expnstypeid serial primary key, instid int, cid int, type text, descr text, exptype int,
    cehid int, head text);
create table if not exists trueguide.tinstexpnsliabilitytbl (liabid serial primary key, expnstransid int, enttype int, amount numeric, instid int,
    expnstypeid int, type text);
-- revexpnstransid: the payment a reverse (enttype 1) is made against; ctransid: the centre receipt an expense is drawn on
alter table trueguide.tcenterexpnstranstbl add column if not exists revexpnstransid int default -1;
alter table trueguide.tcenterexpnstranstbl add column if not exists ctransid int default -1;

-- ------------------------------------------------------------------ receipts
create table if not exists trueguide.tcentertranstbl (ctransid serial primary key, cid int, usrid int, payerid int, payername text, amount numeric, transdate date,
    mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, accountno text, ifsccode text, chalanno text,
    scholarship text, scholtype text, schid text, remark text, enttype text default '1');

-- ------------------------------------------------------------------ student fees
create table if not exists trueguide.tinstincmheadstbl (incmheadid serial primary key, instid int, head text, headid int default -1, chead text default 'NA', cehid int default -1);
create table if not exists trueguide.tfeesprofiletbl (profid serial primary key, instid int, batchid int, classid int, profile text, ptype text default '1');
create table if not exists trueguide.tstudfeesprofiletbl (studprofid serial primary key, profid int, profile text, instid int, batchid int, studid int, ptype text default '1');
create table if not exists trueguide.tstudfeestructuretbl (transadjid serial primary key, instid int, batchid int, studid int, profid int, pfeesid int, particulars text, amount numeric);
create table if not exists trueguide.tfineparticulartbl (fineid serial primary key, pfeesid int, fappdate date, rate numeric);
create table if not exists trueguide.tintrtranstbl (intrid serial primary key, instid int, classid int, secdesc text, batchid int, studid int, usrid int, amount numeric,
    profid int, fromdt date, tilldt date, dt date, remark text, lstat text default '1', balance numeric, nodays int, particular text, pfeesid int);
create table if not exists trueguide.tinstbatchtbl (instbatchid serial primary key, instid int, instbatch text);
create table if not exists trueguide.tstudscholarshiptbl (schid serial primary key, instid int, batchid int, studid int, usrid int, schtype text, amount int,
    dispamount int default 0, remamount int);

-- ------------------------------------------------------------------ student reports
create table if not exists trueguide.tstudinfotbl (studinfoid serial primary key, usrid int, instid int, gender text, rteno text, pob text, mthrtng text,
    nationality text, bldgrp text, religion text, category text, caste text, subcaste text, subcategory text default '0', annualincome text default '0',
    rte text default '0', handicap text default 'No', foccupation text, moccupation text, goccupation text, prevclass text, prevschool text,
    bankname text, acctno text, ifsc text);
create table if not exists trueguide.presrvcattbl (rsvcatid serial primary key, rsvcatname text);
create table if not exists trueguide.preligiontbl (relid serial primary key, relname text);
create table if not exists trueguide.pcastetbl (casteid serial primary key, relid int, castename text);
create table if not exists trueguide.psubcastetbl (subcasteid serial primary key, casteid int, subcastename text);
create table if not exists trueguide.poccupationtbl (occupid serial primary key, occupation text);
create table if not exists trueguide.tuniquebooktbl (bookid serial primary key, instid int, bstatus int default 1);

-- ------------------------------------------------------------------ statistics
-- admission statistics
create table if not exists trueguide.tenquirytbl (enqid serial primary key, instid int, batchid int, enquirydate date);
create table if not exists trueguide.ttcreqtbl (tcreqid serial primary key, instid int, batchid int, classid int, studid int);
-- centre statistics, entered through New_Center_Statistics (year: the stbatchtbl label, or in stexprnctbl the experience bracket "n_label")
create table if not exists trueguide.stpinsttbl (instid int primary key, cid int, instnameshort text);
create table if not exists trueguide.stbatchtbl (batchid serial primary key, year text);
create table if not exists trueguide.stgendertbl (stgid serial primary key, instid int, batchid int, gender text, count int);
create table if not exists trueguide.sttgendertbl (sttgid serial primary key, instid int, batchid int, stafftype text, gndr text, count int);
create table if not exists trueguide.stexprnctbl (stexid serial primary key, instid int, year text, gender text, count int);
create table if not exists trueguide.stscholarshiptbl (stschid serial primary key, instid int, batchid int, scholrshptype text, schrshpcount int, amt int default 0);
-- online classes and teachers' content
create table if not exists trueguide.psubtbl (subid serial primary key, subname text, classid int);
create table if not exists trueguide.tteachertbl (teacherid serial primary key, usrid int, instid int);
create table if not exists trueguide.tteacherdcsstbl (tdcsid serial primary key, teacherid int, teachername text, batchid int, instid int, classid int, subid int, secdesc text);
create table if not exists trueguide.tclasectbl (clasecid serial primary key, instid int, batchid int, classid int, secdesc text, formed text default '0');
create table if not exists trueguide.tsubindextbl (subindexid serial primary key, instid int, classid int, subid int, teacherid int);
create table if not exists trueguide.syldatatbl (sdtid serial primary key, subindexid int, instid int, classid int, subid int, teacherid int, fname text, upldate date);
create table if not exists trueguide.tstudsyldocviewtbl (viewid serial primary key, studid int, instid int, sdtid int, dur int, dt date);
create table if not exists trueguide.texamtbl (examid serial primary key, instid int, batchid int, classid int, secdesc text, subid int, teacherid int,
    examname text, exdate date, online int);
create table if not exists trueguide.tonlnexmqtbl (qid serial primary key, instid int, classid int, subid int, teacherid int);
create table if not exists trueguide.tacademicnotificationtbl (nid serial primary key, ntype text, nfromuid text, nfrom text, nfromname text, info text, ndate date,
    instid int, classid int, secdesc text, ntouid int, ntorole text, epoch text, batchid int, ctype text, status text, type text);
create table if not exists trueguide.ttimetbl (timetblid serial primary key, instid int, classid int, secdesc text, subid int, teacherid int, day text);
create table if not exists trueguide.tliveconflinktbl (lclid serial primary key, timetblid int, instid int, batchid int, classid int, subid int, teacherid int,
    sbdate date, livetime bigint default 0, stime text, etime text);
create table if not exists trueguide.tliveconfstudattendtbl (lcaid serial primary key, timetblid int, instid int, batchid int, classid int, studid int, sbdate date);
create table if not exists trueguide.tsyllabusbindingtable (sbid serial primary key, timetblid int, instid int, batchid int, classid int, sdtid int, sbdate date);
-- goal-setting marks card
create table if not exists trueguide.tstudmarkstbl (smid serial primary key, instid int, studid int, examname text, marksobt numeric, totmarks numeric, resultstatus text);
create table if not exists trueguide.tinstdcstbl (instdcsid serial primary key, instid int, subid int);

-- ------------------------------------------------------------------ payroll
-- The centre's employees (a user each) and their CTC; a salary profile bound to one employee (status '1' the active one) and its
-- standard CTC distribution and deductions; the submitted salary slips.
create table if not exists trueguide.tcenteremptbl (empid serial primary key, cid int, usrid int, uanno text, esino text, ctc numeric);
create table if not exists trueguide.tempsalprofiletbl (payprofid serial primary key, profile text, role text, roleid int, verticle text, orgid int, status text default '1');
create table if not exists trueguide.tstdctcdisttbl (stdctcid serial primary key, payprofid int, verticle text, orgid int, basicda numeric, hra numeric, ca numeric, ma numeric);
create table if not exists trueguide.tstdempdeducttbl (stdempdid serial primary key, payprofid int, verticle text, orgid int, pf numeric, esi numeric, pt numeric, lwf numeric,
    securitydep numeric);
create table if not exists trueguide.tstdemprdeducttbl (stdemprdid serial primary key, payprofid int, verticle text, orgid int, pf numeric, esi numeric, gratuity numeric,
    bonus numeric);
create table if not exists trueguide.tpayrolltbl (payrollid serial primary key, verticle text, roleid int, role text, usrid int, gross numeric, basicda numeric,
    hra numeric, ca numeric, ma numeric, sa numeric, nodays numeric, arrears numeric, pf numeric, esi numeric, pt numeric, tds numeric, otherded numeric,
    lwf numeric, securitydep numeric, totded numeric, netsal numeric, reldate date, month text, batchid int, epf numeric, eesi numeric, gratuity numeric,
    bonus numeric, etotded numeric, orgid int, uanno text, esino text, ctc numeric, payprofid int);

-- ------------------------------------------------------------------ shop
create table if not exists trueguide.pfoodcategorytbl (categoryid serial primary key, category text, vtype text);
create table if not exists trueguide.pitemtbl (itemid serial primary key, itemname text, catid int);
create table if not exists trueguide.punittbl (unitid serial primary key, unit text, multiplier numeric default 1);
create table if not exists trueguide.thotelcategorytbl (hcatid serial primary key, hid int, categoryid int, category text);
create table if not exists trueguide.titemtbl (titemid serial primary key, pitemid int, hid int, itemname text, categoryid int, status text default '1',
    itemcost numeric default 0, type text default '0', cgst numeric default 0, sgst numeric default 0, gsttype text default '0');
create table if not exists trueguide.titempackagetbl (pkgid serial primary key, hid int, pitemid int, itemcost numeric, descrption text, status text default '1',
    unit text, unitid int, unitmultiplier numeric default 1, qty numeric default 0);
create table if not exists trueguide.thotelcusttbl (hcustid serial primary key, usrid int, hid int, status text default '1');
create table if not exists trueguide.tdboytbl (dbid serial primary key, usrid int, hid int);
create table if not exists trueguide.tdotbl (doid serial primary key, hid int, fid int, dodate date, dotime text, status int default 0, usrid int, name text,
    contact text, dstreet text, dlandmark text, darea text, dhno text, lat text, long text, hotelname text, hcontact text, reqvc text, vtype text, dcity text,
    dcityid text, hmusrid text, hmid text, delchrg numeric default 0, tableno text, seatno text, orderrsc text, docost numeric default 0, cgst numeric default 0,
    sgst numeric default 0, gst numeric default 0, amtrcvd int default 0, ordertype int default 0, dbid int, chid int, fchef text, fdboy text, dbusrid int,
    cheffusrid int, rsrvdate text, rsrtime text, tagid int default -1, tagname text default 'NA', subtagid int default -1, subtag text default 'NA',
    gstclaimstat int default 0);
create table if not exists trueguide.tdoitemtbl (doitemid serial primary key, doid int, itemid int, quantity int, itemname text, pkgid int, descrption text,
    itemcost numeric, cgst numeric default 0, sgst numeric default 0, gsttype text default '0', cgstamt numeric default 0, sgstamt numeric default 0, gstamt numeric default 0);
create table if not exists trueguide.userkhatatbl (khataid serial primary key, orderid int, usrid int, tdate date, hid int, vtype text, transtype int, dsc text,
    amount numeric, roomsflg int default 0);
create table if not exists trueguide.troomallocationtbl (ralocid serial primary key, roomno text, checkin text, checkout text, citime text, cotime text,
    identy text, identyno text, totalcost numeric default 0);
create table if not exists trueguide.prpotbl (prpoid serial primary key, hid int, verticle text, dsc text, prdate date, vtype text, status int default 0,
    budget numeric default 0, realamt numeric default 0, vendorid int default -1, gst numeric default 0, remaining numeric default 0);
create table if not exists trueguide.prpovendtbl (prpovendid serial primary key, prpoid int, prdate date, invoiceamt numeric default 0, invoicedsc text,
    invoicepath text, status int default 0, vendorid int, gst numeric default 0, remaining numeric default 0);
create table if not exists trueguide.tstocktbl (stockid serial primary key, hid int, itemid int, catid int, unit int, aproxqty numeric, aproxcost numeric,
    status text default '0', prpoid int, multiplier numeric default 1, unitname text, quantity numeric default 0, cost numeric default 0);
create table if not exists trueguide.popaymenttbl (popayid serial primary key, prpoid int, vendorid int, transamt numeric, paymentdate date, dsc text, hid int, vtype text);
create table if not exists trueguide.ttagstbl (tagid serial primary key, tagname text, hid int, vtype text, visible text default '1');
create table if not exists trueguide.gstschedtbl (gstscid serial primary key, tagid int, tagname text, schedtag text, fdate date, tdate date, status int default 1,
    hid int, vtype text);
create table if not exists trueguide.gstconsumetbl (gstcid serial primary key, prpoid int, hid int, vtype text, transdate date, status int, transamt numeric,
    subtag text, subtagid int);
