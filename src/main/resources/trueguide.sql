-- Schema trueguide: the tables the program's SQL uses. Load with: psql -h localhost -U postgres -d test -f trueguide.sql
-- Every statement is idempotent, so loading it again keeps the data.
create schema if not exists trueguide;

-- ------------------------------------------------------------------ start (issue 2)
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
create table if not exists trueguide.pclasstbl (classid serial primary key, classname text, ctype int default 0);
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

-- ------------------------------------------------------------------ cash book (issue 3)

-- ------------------------------------------------------------------ expenses (issue 4)

-- ------------------------------------------------------------------ receipts (issue 5)
create table if not exists trueguide.tcentertranstbl (ctransid serial primary key, cid int, usrid int, payerid int, payername text, amount numeric, transdate date,
    mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, accountno text, ifsccode text, chalanno text,
    scholarship text, scholtype text, schid text, remark text, enttype text default '1');

-- ------------------------------------------------------------------ student fees (issue 6)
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

-- ------------------------------------------------------------------ student reports (issue 7)

-- ------------------------------------------------------------------ statistics (issue 8)

-- ------------------------------------------------------------------ payroll (issue 9)

-- ------------------------------------------------------------------ shop (issue 10)
