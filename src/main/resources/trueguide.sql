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

-- ------------------------------------------------------------------ cash book (issue 3)

-- ------------------------------------------------------------------ expenses (issue 4)

-- ------------------------------------------------------------------ receipts (issue 5)
create table if not exists trueguide.tcentertranstbl (ctransid serial primary key, cid int, usrid int, payerid int, payername text, amount numeric, transdate date,
    mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, accountno text, ifsccode text, chalanno text,
    scholarship text, scholtype text, schid text, remark text, enttype text default '1');

-- ------------------------------------------------------------------ student fees (issue 6)

-- ------------------------------------------------------------------ student reports (issue 7)

-- ------------------------------------------------------------------ statistics (issue 8)

-- ------------------------------------------------------------------ payroll (issue 9)

-- ------------------------------------------------------------------ shop (issue 10)
